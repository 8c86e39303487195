package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data @JsonObject
public class ImageUploadResultResponse {
    /**
     * Boxed so absence or JSON null stays null instead of defaulting to false.
     */
    @JsonField public Boolean isSuccess;

    // Uses the JSON key name rather than the field name
    @Override
    public String toString() {
        return "ImageUploadResultResponse(IsSuccess=" + getIsSuccess() + ")";
    }
}
