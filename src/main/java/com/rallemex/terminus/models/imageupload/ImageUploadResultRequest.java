/*
 * Holds the order item id, image type, upload path and optional branch description that the paired
 * mapper exchanges as JSON.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import androidx.annotation.Nullable;

/**
 * The mapper's parse needs the no-argument constructor; the all-arguments one takes the fields in
 * declaration order, with orderItemId first.
 */
@Data @NoArgsConstructor @AllArgsConstructor @JsonObject
public class ImageUploadResultRequest {
    @JsonField public int orderItemId;
    @JsonField public int imageType;
    @JsonField public String path;
    @JsonField @Nullable public String branchDescription;

    // Uses the JSON key names rather than the field names
    @Override
    public String toString() {
        return "ImageUploadResultRequest(OrderItemId=" + getOrderItemId() + ", ImageType=" + getImageType()
                + ", Path=" + getPath() + ", BranchDescription=" + getBranchDescription() + ")";
    }
}
