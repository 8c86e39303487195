/*
 * Carries the settings, branch, drivers, key-value lists and receiver types from the
 * branch-information response, plus a local createdTime used to judge whether the response is
 * stale. Lombok @Data supplies the getters and setters that the JSON mapper calls.
 */
package com.rallemex.terminus.models.appbranchinformation;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.appinformation.InfoResponse;
import com.rallemex.terminus.models.login.dto.Branch;
import com.rallemex.terminus.models.login.dto.DriverListItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lombok.Data;

@Data
@JsonObject
public class AppBranchInformationResponse {

    @JsonField
    public InfoResponse Settings;

    @JsonField
    public Branch Branch;

    @JsonField
    public ArrayList<DriverListItem> DriverList;

    @JsonField
    public ArrayList<BaseKeyValue> WebSites;

    @JsonField
    public ArrayList<BaseKeyValue> OrderStatusList;

    @JsonField
    public ArrayList<BaseKeyValue> UnDeliveredReasons;

    @JsonField
    public ArrayList<ReceiverTypeItem> ReceiverTypes;

    /**
     * Not annotated, so JSON mapping never sets it. If left at 0, isExpired counts elapsed time
     * from the epoch.
     */
    public long createdTime;

    // Compares the seconds since createdTime with the settings' sync time (also in seconds).
    public boolean isExpired() {
        // Settings must be non-null here. Example: created 10 500 ms ago gives 10 s after
        // truncation, which with a sync time of 10 returns true; 9 999 ms gives 9 and returns
        // false.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - createdTime) >= Settings.getSettingSyncTime();
    }

}
