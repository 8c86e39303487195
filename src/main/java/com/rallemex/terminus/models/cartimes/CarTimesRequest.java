/*
 * Request body carrying one order item id as a primitive int, which is 0 after the no-argument
 * constructor.
 */
package com.rallemex.terminus.models.cartimes;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class CarTimesRequest {
    @JsonField
    public int OrderItemId;

    public CarTimesRequest() {
    }

    public CarTimesRequest(int orderId) {
        OrderItemId = orderId;
    }
}
