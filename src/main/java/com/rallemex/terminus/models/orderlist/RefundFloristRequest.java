/*
 * Refund request giving an order product and a reason as integers; Lombok adds accessors, the
 * no-argument constructor the mapper uses and an all-argument constructor.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonObject
public class RefundFloristRequest {
    @JsonField
    public int OrderProductId;
    @JsonField
    public int RefundReason;
}
