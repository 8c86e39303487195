/*
 * Request body holding a list of LocationRequestItem entries; Lombok's @Data supplies the
 * getLocations accessor its mapper's serialize calls.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.location.dto.LocationRequestItem;

import java.util.List;

import lombok.Data;

@JsonObject
@Data
public class LocationRequest {

    @JsonField
    public List<LocationRequestItem> Locations;
}
