/*
 * Holds the delivery timing of an order: requested, actual and estimated dates as strings, a
 * customer hour and minute, and a numeric leftTime. Lombok's @Data supplies the accessors the
 * mapper uses.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class RequestDate {
    /**
     * Boxed so that a missing hour or minute stays distinguishable from 0.
     */
    @JsonField(name = "CustomerRequestHour")
    public Integer customerRequestHour;
    @JsonField(name = "CustomerRequestMinute")
    public Integer customerRequestMinute;
    @JsonField(name = "RequestedDeliveryDate")
    public String requestedDeliveryDate;
    @JsonField(name = "DeliveryDate")
    public String deliveryDate;
    @JsonField(name = "DeliveryTime")
    public String deliveryTime;
    @JsonField(name = "DeliveryEstimateDate")
    public String deliveryEstimateDate;
    /**
     * Primitive, so it is 0 when never set and cannot be null.
     */
    @JsonField(name = "LeftTime")
    public long leftTime;

    @Override
    public String toString() {
        return "RequestDate(CustomerRequestHour=" + getCustomerRequestHour() + ", CustomerRequestMinute="
                + getCustomerRequestMinute() + ", RequestedDeliveryDate=" + getRequestedDeliveryDate()
                + ", DeliveryDate=" + getDeliveryDate() + ", DeliveryTime=" + getDeliveryTime()
                + ", DeliveryEstimateDate=" + getDeliveryEstimateDate() + ", LeftTime=" + getLeftTime() + ")";
    }
}
