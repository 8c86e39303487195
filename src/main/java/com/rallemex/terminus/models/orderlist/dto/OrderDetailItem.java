/*
 * Holds one order item's details as public fields, which OrderDetailItem$$JsonObjectMapper fills
 * and reads through the accessors added by @Data. Every field can be null except isInOperation,
 * which stays false when its key is absent.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.BaseKeyValue;

import java.util.ArrayList;

import lombok.Data;

@JsonObject
@Data
public class OrderDetailItem {

    @JsonField
    public RequestDate requestDate;

    @JsonField
    public CarInfo carInfo;

    @JsonField
    public DeliveryInfo deliveryInfo;

    @JsonField
    public Integer id;

    @JsonField
    public Integer orderId;

    @JsonField
    public String orderItemStatusName;

    @JsonField
    public Double itemWayCharge;

    @JsonField
    public Double itemDeliveryCharge;

    /**
     * Boxed flags keep a null state, so a missing or null key differs from false. Lombok names
     * their accessors getIsQuickOrder and setIsQuickOrder.
     */
    @JsonField
    public Boolean isQuickOrder;

    @JsonField
    public Boolean isActive;

    /**
     * Declared as ArrayList to match the ArrayList the mapper builds and passes to the setter.
     */
    @JsonField
    public ArrayList<ExtraProductItem> extraProducts;

    @JsonField
    public Integer orderStatus;

    @JsonField
    public Integer websiteId;

    @JsonField
    public ArrayList<String> descriptionList;

    @JsonField
    public ArrayList<NextStatusModel> orderItemNextStatusList;

    @JsonField
    public Product product;

    @JsonField
    public ArrayList<BaseKeyValue> orderItemTexts;

    @JsonField
    public ArrayList<BaseKeyValue> components;

    @JsonField
    public Receiver receiver;

    @JsonField
    public OrderItemImage orderItemImage;

    /**
     * Because the field is primitive, Lombok drops the "is" prefix and names the accessors
     * isInOperation() and setInOperation(), the names the mapper calls.
     */
    @JsonField
    public boolean isInOperation;

    @JsonField
    public ArrayList<Phone> phones;

    @JsonField
    public String lastDeliveryTime;

    @JsonField
    public String undeliveredReason;

    @JsonField
    public String cardMessage;

    @JsonField
    public String cardName;

    @JsonField
    public String customerSegmentation;

    @JsonField
    public String deliveryOptionName;

    @JsonField
    public FloristCargoDetailModel cargoDetail;

    @JsonField
    public String partialNumber;

    // Labels follow the JSON keys rather than the field names
    @Override
    public String toString() {
        // Nested objects and lists print through their own toString, and null fields print as
        // "null".
        return "OrderDetailItem(RequestDate=" + requestDate + ", CarInfo=" + carInfo + ", DeliveryInfo=" + deliveryInfo
                + ", Id=" + id + ", OrderId=" + orderId + ", OrderItemStatusName=" + orderItemStatusName
                + ", ItemWayCharge=" + itemWayCharge + ", ItemDeliveryCharge=" + itemDeliveryCharge
                + ", IsQuickOrder=" + isQuickOrder + ", IsActive=" + isActive + ", ExtraProducts=" + extraProducts
                + ", OrderStatus=" + orderStatus + ", WebsiteId=" + websiteId + ", DescriptionList=" + descriptionList
                + ", OrderItemNextStatusList=" + orderItemNextStatusList + ", Product=" + product
                + ", OrderItemTexts=" + orderItemTexts + ", Components=" + components + ", Receiver=" + receiver
                + ", OrderItemImage=" + orderItemImage + ", IsInOperation=" + isInOperation + ", Phones=" + phones
                + ", LastDeliveryTime=" + lastDeliveryTime + ", UndeliveredReason=" + undeliveredReason
                + ", CardMessage=" + cardMessage + ", CardName=" + cardName + ", CustomerSegmentation="
                + customerSegmentation + ", DeliveryOptionName=" + deliveryOptionName + ", CargoDetail=" + cargoDetail
                + ", PartialNumber=" + partialNumber + ")";
    }

}
