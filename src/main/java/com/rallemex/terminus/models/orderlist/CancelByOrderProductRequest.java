/*
 * Request body naming one order product by a string id; Lombok supplies the accessors the mapper
 * calls.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class CancelByOrderProductRequest {
    @JsonField
    public String OrderProductId;
}
