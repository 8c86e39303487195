/*
 * Holds the success flag and message returned after a franchise order image upload. The mapper
 * writes the public fields directly, and Lombok generates accessors, equals and hashCode.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
@Setter
@Getter
@JsonObject
public class AppGetFranchiseOrderImageUploadResponse {
    @JsonField
    public Boolean isSuccess;

    @JsonField
    public String message;

    @Override
    public String toString() {
        return "AppGetFranchiseOrderImageUploadResponse(IsSuccess=" + getIsSuccess() + ", Message=" + getMessage() + ")";
    }
}
