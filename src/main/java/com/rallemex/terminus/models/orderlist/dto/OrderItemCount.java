/*
 * Holds five integer counters of delivered and undelivered items, overall and under a filter;
 * absent keys parse as 0.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class OrderItemCount {
    @JsonField
    public int DeliveredCount;

    @JsonField
    public int UndeliveredCount;

    @JsonField
    public int FilterCount;

    @JsonField
    public int FilterDeliveredCount;

    @JsonField
    public int FilterUnDeliveredCount;
}
