/*
 * Top-level request whose four fields are all nullable, so the mapper omits any unset one; field
 * names match the JSON keys exactly.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class FloristUpdateRequest {

    @JsonField
    public Integer OrderId;
    @JsonField
    public Integer NextOrderStatus;
    @JsonField
    public InFloristCarModel InFloristCar;
    @JsonField
    public DeliveredModel Delivered;

}
