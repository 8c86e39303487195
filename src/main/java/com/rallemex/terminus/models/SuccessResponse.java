/*
 * Carries a response's IsSuccess flag and Message text, with Lombok @Data generating accessors
 * such as isSuccess and getMessage.
 */
package com.rallemex.terminus.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class SuccessResponse {
    @JsonField
    public boolean success;
    @JsonField
    public String message;

    @Override
    public String toString() {
        return "SuccessResponse(IsSuccess=" + isSuccess() + ", Message=" + getMessage() + ")";
    }
}
