/*
 * Holds a nullable success flag and a message from a location call; Lombok supplies getIsSuccess
 * and getMessage.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class LocationResponse {

    @JsonField
    public Boolean IsSuccess;

    @JsonField
    public String Message;
}
