/*
 * Holds one location sample: an id, two coordinates and a long timestamp. The mapper serializes it
 * field by field, using these names as JSON keys.
 */
package com.rallemex.terminus.models.location.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@NoArgsConstructor
@JsonObject
public class LocationRequestItem {

    /**
     * Longitude comes before latitude here. For example, (7, 24.1, 56.9, t) sets Longitude to
     * 24.1, so swapping the arguments silently swaps the coordinates.
     */
    public LocationRequestItem(int driverId, double longitude, double latitude, long timeStamp){
        DriverId = driverId;
        Longitude = longitude;
        Latitude = latitude;
        TimeStamp = timeStamp;
    }
    @JsonField
    @Getter
    @Setter
    public int DriverId;

    @JsonField
    @Getter
    @Setter
    public double Longitude;

    @JsonField
    @Getter
    @Setter
    public double Latitude;

    @JsonField
    @Getter
    @Setter
    public long TimeStamp;
}
