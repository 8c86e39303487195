/*
 * Wraps one OrderItemCount object; the field stays null when the JSON lacks that key or holds no
 * object there.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class OrderCountResponse {
    @JsonField
    public OrderItemCount OrderItemCount;
}
