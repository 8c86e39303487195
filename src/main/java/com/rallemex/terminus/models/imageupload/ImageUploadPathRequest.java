/*
 * Carries an order item id and an image type as int fields that default to 0. Lombok's all-args
 * constructor takes orderItemId then imageType, following declaration order.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonObject
public class ImageUploadPathRequest {
    @JsonField
    public int orderItemId;

    @JsonField
    public int imageType;

    @Override
    public String toString() {
        return "ImageUploadPathRequest(OrderItemId=" + getOrderItemId() + ", ImageType=" + getImageType() + ")";
    }
}
