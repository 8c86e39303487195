/*
 * Plain data holder whose fields the mapper reads and writes directly, using their exact names as
 * the JSON keys. Lombok's @Data adds getters, setters, equals, hashCode and toString, and
 * @FieldDefaults makes every field public so the mapper can reach them. Fields that parsing never
 * sets keep Java defaults: 0 for ints, false for booleans, null for strings.
 */
package com.rallemex.terminus.models.appinformation;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@JsonObject
@FieldDefaults(level = AccessLevel.PUBLIC)
public class InfoResponse {
    @JsonField
    int DateBuffer;
    @JsonField
    int OrdersSyncInterval;
    @JsonField
    int LocationTrackingInterval;
    @JsonField
    int LocationSyncInterval;
    @JsonField
    int TimerStartDuration;
    @JsonField
    String ServerTime;
    @JsonField
    String ServerUtcTime;
    @JsonField
    boolean PushLocation;
    @JsonField
    boolean ShowCardMessage;
    @JsonField
    boolean IsUploadPicture;
    @JsonField
    boolean DeliveryReceiptUploadPicture;
    @JsonField
    boolean IsUploadSignature;
    @JsonField
    boolean IsChatActive;
    @JsonField
    int SettingSyncTime;
    @JsonField
    int ChatSyncTime;

    @JsonField
    String DriverTrackingEndpoint;

    @JsonField
    String UploadAnythingEndpoint;

    @JsonField
    boolean HasFranchiseQrCodePermission;

    @JsonField
    boolean FloristCargoDeliverIsActive;

    @JsonField
    String WhatsAppUrl;

    @JsonField
    boolean HasImageScreenPermission;

    @JsonField
    boolean SameProductPermission;

    @JsonField
    boolean HasBranchCreateChatPermission;

    @JsonField
    String WebUrl;

}
