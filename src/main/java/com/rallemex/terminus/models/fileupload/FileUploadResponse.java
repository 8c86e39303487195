/*
 * Holds a success flag and a message for a file upload. The JSON mapper fills the public fields
 * directly, while Lombok supplies accessors, equals and hashCode.
 */
package com.rallemex.terminus.models.fileupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
@Setter
@Getter
@JsonObject
public class FileUploadResponse {
    @JsonField
    public Boolean isSuccess;

    @JsonField
    public String message;

    @Override
    public String toString() {
        return "FileUploadResponse(IsSuccess=" + getIsSuccess() + ", Message=" + getMessage() + ")";
    }
}
