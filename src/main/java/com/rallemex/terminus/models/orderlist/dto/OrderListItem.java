/*
 * Holds one entry of an order list as public fields, which OrderListItem$$JsonObjectMapper reads
 * and writes directly under capitalized keys such as "OrderId". Lombok's @Data adds accessors,
 * equals and hashCode, and keeps the hand-written toString below instead of adding its own.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class OrderListItem {

    /**
     * Stays null when the RequestDate key is absent, and in that case it is left out when the item
     * is serialized.
     */
    @JsonField
    public RequestDate requestDate;

    @JsonField
    public String region;

    @JsonField
    public String city;

    @JsonField
    public String state;

    @JsonField
    public String district;

    @JsonField
    public String segmentation;

    /**
     * The int and boolean fields cannot hold null, so an absent key leaves 0 or false, which
     * cannot be told apart from a 0 or false that was actually sent.
     */
    @JsonField
    public boolean hasDescription;

    @JsonField
    public int extraProductCount;

    @JsonField
    public boolean hasUploadedImage;

    @JsonField
    public boolean isInTransport;

    @JsonField
    public boolean isActive;

    @JsonField
    public boolean isQuickOrder;

    @JsonField
    public int storeId;

    @JsonField
    public String productCode;

    @JsonField
    public int id;

    /**
     * id and orderId are filled from the separate keys "Id" and "OrderId", and nothing here ties
     * one to the other.
     */
    @JsonField
    public int orderId;

    @JsonField
    public String deliveryOptionName;

    @JsonField
    public boolean isSubscription;

    @JsonField
    public String partialNumber;

    @JsonField
    public FloristCargoDetailModel cargoDetail;

    // Labels follow the JSON key names rather than the Java field names.
    @Override
    public String toString() {
        return "OrderListItem(RequestDate=" + requestDate + ", Region=" + region + ", City=" + city
                + ", State=" + state + ", District=" + district + ", Segmentation=" + segmentation
                + ", HasDescription=" + hasDescription + ", ExtraProductCount=" + extraProductCount
                + ", HasUploadedImage=" + hasUploadedImage + ", IsInTransport=" + isInTransport
                + ", IsActive=" + isActive + ", IsQuickOrder=" + isQuickOrder + ", StoreId=" + storeId
                + ", ProductCode=" + productCode + ", Id=" + id + ", OrderId=" + orderId
                + ", DeliveryOptionName=" + deliveryOptionName + ", IsSubscription=" + isSubscription
                + ", PartialNumber=" + partialNumber + ", CargoDetail=" + cargoDetail + ")";
    }
}
