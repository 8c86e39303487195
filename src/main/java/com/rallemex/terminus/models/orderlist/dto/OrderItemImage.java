/*
 * Describes one order item image: URL, approval flag, reason name, description and branch
 * description. IsApprove is a boxed Boolean, so a missing or null value stays distinct from false.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;
import androidx.annotation.Nullable;

@Data
@JsonObject
public class OrderItemImage {

    @JsonField
    public String ImageUrl;

    @JsonField
    public Boolean IsApprove;

    @JsonField
    public String ProcessReasonName;

    @JsonField
    public String Description;

    @Nullable
    @JsonField
    public String BranchDescription;
}
