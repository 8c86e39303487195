/*
 * Holds delivery details as text fields (names, code, date, time and receiver type) plus a nested
 * BaseKeyValue under Info. All of them stay null when their JSON key is absent.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.BaseKeyValue;

import lombok.Data;

@Data
@JsonObject
public class DeliveryInfo {

    @JsonField
    public BaseKeyValue Info;

    @JsonField
    public String DriverName;

    @JsonField
    public String DeliveryDate;

    @JsonField
    public String DeliveryTime;

    @JsonField
    public String DeliveredName;

    @JsonField
    public String ReceiverTypeText;

    @JsonField
    public String DeliveryCode;
}
