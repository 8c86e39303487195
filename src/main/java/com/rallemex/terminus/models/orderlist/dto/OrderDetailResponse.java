/*
 * Wraps one OrderDetailItem under the JSON key OrderItemDetail; it is null when that key is absent
 * or not an object.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class OrderDetailResponse {
    @JsonField
    public OrderDetailItem OrderItemDetail;
}
