/*
 * Holds the IsSuccess flag of an order item update; it is false when the response omits it or
 * sends null.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class OrderItemUpdate {
    @JsonField
    public boolean IsSuccess;
}
