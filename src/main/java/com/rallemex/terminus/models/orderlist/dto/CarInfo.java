/*
 * Holds four text fields about a car (driver, phone, car time and extra vehicle), each read and
 * written as a JSON string.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class CarInfo {
    @JsonField
    public String Driver;

    @JsonField
    public String Phone;

    @JsonField
    public String CarTime;

    @JsonField
    public String ExtraVehicle;
}
