/*
 * Holds one receiver's address, contact and map-position details as mutable fields. Lombok's @Data
 * supplies the getters, setters, equals and hashCode that the mapper calls, and each @JsonField
 * name is the exact JSON key the mapper matches.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

/**
 * With no explicit constructor the class keeps the no-argument one that the mapper's parse uses to
 * create an empty instance before filling it.
 */
@Data
@JsonObject
public class Receiver {
    /**
     * The boxed Integer and Double fields keep an absent or null JSON value as null, unlike
     * showDirections.
     */
    @JsonField(name = "AddressType")
    public Integer addressType;
    @JsonField(name = "Address")
    public String address;
    @JsonField(name = "Name")
    public String name;
    @JsonField(name = "CompanyName")
    public String companyName;
    @JsonField(name = "Longitude")
    public Double longitude;
    @JsonField(name = "Latitude")
    public Double latitude;
    @JsonField(name = "AddressDescription")
    public String addressDescription;
    @JsonField(name = "Region")
    public String region;
    @JsonField(name = "City")
    public String city;
    @JsonField(name = "District")
    public String district;
    @JsonField(name = "Country")
    public String country;
    @JsonField(name = "State")
    public String state;
    @JsonField(name = "PostalCode")
    public String postalCode;
    /**
     * Primitive, so it defaults to false and is always present in serialised output.
     */
    @JsonField(name = "ShowDirections")
    public boolean showDirections;
    @JsonField(name = "CallNumber")
    public String callNumber;
    @JsonField(name = "CallCode")
    public String callCode;

    /**
     * Defined here, so Lombok does not generate its own; labels use the JSON key names, and unset
     * fields print as null.
     */
    @Override
    public String toString() {
        return "Receiver(AddressType=" + getAddressType() + ", Address=" + getAddress() + ", Name=" + getName()
                + ", CompanyName=" + getCompanyName() + ", Longitude=" + getLongitude() + ", Latitude=" + getLatitude()
                + ", AddressDescription=" + getAddressDescription() + ", Region=" + getRegion() + ", City=" + getCity()
                + ", District=" + getDistrict() + ", Country=" + getCountry() + ", State=" + getState()
                + ", PostalCode=" + getPostalCode() + ", ShowDirections=" + isShowDirections() + ", CallNumber="
                + getCallNumber() + ", CallCode=" + getCallCode() + ")";
    }
}
