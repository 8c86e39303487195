/*
 * Eleven JSON fields named exactly as their keys, with Lombok's @Data supplying the accessors the
 * mapper calls. ReceiverType and WebSiteId are primitive ints that default to 0 and are always
 * serialized; the rest are nullable and left out of output when null.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class OrderItemUpdateRequest {
    @JsonField
    public Integer OrderItemId;
    @JsonField
    public Integer OrderItemNextStatusId;
    @JsonField
    public Integer DriverId;
    @JsonField
    public String ReceiverName;
    @JsonField
    public int ReceiverType;
    @JsonField
    public Integer UndeliveryReason;
    @JsonField
    public String UndeliveredDescription;
    @JsonField
    public Integer CargoBusinessId;
    @JsonField
    public String ShipmentNumber;
    @JsonField
    public int WebSiteId;
    @JsonField
    public String DeliveryCode;
}
