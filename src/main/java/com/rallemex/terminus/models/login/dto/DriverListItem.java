/*
 * Data holder for one driver entry, with nine nullable fields. Values come either from the full
 * constructor or from the no-argument constructor followed by the JSON mapper, which writes the
 * public fields directly. Lombok supplies equals and hashCode over the fields. The hand-written
 * accessors read and write the same fields the mapper uses, so both routes see the same values.
 */
package com.rallemex.terminus.models.login.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@JsonObject
public class DriverListItem {

    /**
     * Arguments are in a different order from the field declarations: id goes to driverId and
     * approvedForCall goes to isApprovedForCall. Passing null for the last two arguments overrides
     * their false defaults.
     */
    public DriverListItem(Integer id, Integer userId, String name, Boolean isExtraDriver, Boolean chatPermission, Boolean undeliveredPhotoPermission, Boolean approvedForCall, Boolean isSharedDriver, Boolean deliveryCodePermission) {

        this.driverId = id;
        this.userId = userId;
        this.name = name;
        this.isExtraDriver = isExtraDriver;
        this.chatPermission = chatPermission;
        this.undeliveredPhotoPermission = undeliveredPhotoPermission;
        this.isApprovedForCall = approvedForCall;
        this.isSharedDriver = isSharedDriver;
        this.deliveryCodePermission = deliveryCodePermission;
    }

    /**
     * Used by the mapper. The initializers still run, so isSharedDriver and deliveryCodePermission
     * start as false and the other fields start as null.
     */
    public DriverListItem() {

    }

    @JsonField
    public Integer driverId;

    @JsonField
    public Integer userId;

    @JsonField
    public String name;

    @JsonField
    public Boolean isExtraDriver;

    @JsonField
    public Boolean chatPermission;

    @JsonField
    public Boolean undeliveredPhotoPermission;

    @JsonField
    public Boolean isApprovedForCall;

    /**
     * Stays false unless the full constructor or a JSON value replaces it. A JSON null or a null
     * argument sets it to null.
     */
    @JsonField
    public Boolean isSharedDriver = false;

    @JsonField
    public Boolean deliveryCodePermission = false;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {

        return this.name;
    }

    public void setUserId(Integer userId) {

        this.userId = userId;
    }

    public Integer getUserId() {

        return this.userId;
    }

    /**
     * Accessors for the Boolean fields named with "is" use the get/setIs form, for example
     * getIsExtraDriver.
     */
    public void setIsExtraDriver(Boolean isExtraDriver) {

        this.isExtraDriver = isExtraDriver;
    }

    public Boolean getIsExtraDriver() {

        return this.isExtraDriver;
    }

    public void setChatPermission(Boolean chatPermission) {

        this.chatPermission = chatPermission;
    }

    public Boolean getChatPermission() {

        return this.chatPermission;
    }

    public void setDeliveryCodePermission(Boolean deliveryCodePermission) {

        this.deliveryCodePermission = deliveryCodePermission;
    }

    public Boolean getDeliveryCodePermission() {

        return this.deliveryCodePermission;
    }

    public void setDriverId(Integer driverId) {

        this.driverId = driverId;
    }

    public Integer getDriverId() {

        return this.driverId;
    }

    public void setIsApprovedForCall(Boolean isApprovedForCall) {

        this.isApprovedForCall = isApprovedForCall;
    }

    public Boolean getIsApprovedForCall() {
        return isApprovedForCall;
    }

    public void setUndeliveredPhotoPermission(Boolean undeliveredPhotoPermission) {

        this.undeliveredPhotoPermission = undeliveredPhotoPermission;
    }

    public Boolean getUndeliveredPhotoPermission() {

        return this.undeliveredPhotoPermission;
    }

    public void setIsSharedDriver(Boolean isIsSharedDriver) {

        this.isSharedDriver = isIsSharedDriver;
    }

    public Boolean getIsSharedDriver() {

        return this.isSharedDriver;
    }

    /**
     * The labels use the capitalized JSON key names and print every field, showing null for unset
     * ones.
     */
    @Override
    public String toString() {
        return "DriverListItem(DriverId=" + getDriverId() + ", UserId=" + getUserId() + ", Name=" + getName()
                + ", IsExtraDriver=" + getIsExtraDriver() + ", ChatPermission=" + getChatPermission()
                + ", UndeliveredPhotoPermission=" + getUndeliveredPhotoPermission() + ", IsApprovedForCall="
                + getIsApprovedForCall() + ", IsSharedDriver=" + getIsSharedDriver() + ", DeliveryCodePermission="
                + getDeliveryCodePermission() + ")";
    }
}
