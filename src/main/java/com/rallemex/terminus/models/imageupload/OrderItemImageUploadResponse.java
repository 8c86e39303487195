package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data @JsonObject
public class OrderItemImageUploadResponse {
    /**
     * Boxed so a missing or null IsSuccess is kept as null, not false.
     */
    @JsonField public Boolean isSuccess;

    // Uses the JSON key name rather than the field name
    @Override
    public String toString() {
        return "OrderItemImageUploadResponse(IsSuccess=" + getIsSuccess() + ")";
    }
}
