/*
 * Two nullable JSON fields named as their keys; a fresh instance serializes to {}.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class InFloristCarModel {
    @JsonField
    public Integer DriverId;
    @JsonField
    public String ExtraVehicle;
}
