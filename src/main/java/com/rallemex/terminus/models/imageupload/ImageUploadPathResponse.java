package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data @JsonObject
public class ImageUploadPathResponse {
    /**
     * Boxed so a missing or JSON null IsSuccess stays null rather than false.
     */
    @JsonField public Boolean isSuccess;
    @JsonField public String path;

    // Uses the JSON key names rather than the field names
    @Override
    public String toString() {
        return "ImageUploadPathResponse(IsSuccess=" + getIsSuccess() + ", Path=" + getPath() + ")";
    }
}
