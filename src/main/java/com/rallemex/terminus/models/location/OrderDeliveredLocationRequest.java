/*
 * Request body reporting where an order item was delivered; the fields default to 0 and Lombok
 * supplies accessors and equality.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class OrderDeliveredLocationRequest {

    @JsonField
    public int OrderItemId;

    @JsonField
    public double Longitude;

    @JsonField
    public double Latitude;
}
