/*
 * Request body holding one optional order item id. LoganSquare maps the public field, and Lombok's
 * @Data adds accessors, equals, hashCode and toString.
 */
package com.rallemex.terminus.models.cargo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class CargoBusinessListRequest {
    @JsonField
    public Integer OrderItemId;

    public CargoBusinessListRequest() {
    }

    public CargoBusinessListRequest(Integer orderItemId) {
        OrderItemId = orderItemId;
    }
}
