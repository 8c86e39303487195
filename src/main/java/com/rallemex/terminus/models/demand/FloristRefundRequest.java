/*
 * Asks for a refund on one order product, carrying the product id and an integer reason as JSON;
 * the two-argument constructor sets both.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class FloristRefundRequest {
    public FloristRefundRequest() {
    }

    public FloristRefundRequest(int orderProductId, int refundReason) {
        this.OrderProductId = orderProductId;
        this.RefundReason = refundReason;
    }

    @JsonField
    public int OrderProductId;
    @JsonField
    public int RefundReason;

}
