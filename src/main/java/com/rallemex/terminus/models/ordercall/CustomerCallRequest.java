/*
 * Request body naming an order item and a call type, both sent as JSON integers under capitalised
 * keys.
 */
package com.rallemex.terminus.models.ordercall;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class CustomerCallRequest {

    @JsonField
    public int OrderItemId;

    @JsonField
    public int  CallType;

}
