/*
 * Request body naming an order product and a read flag, with each public field mapped to its own
 * JSON key.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@lombok.Data
@NoArgsConstructor
@AllArgsConstructor
@JsonObject
public class ChatRequestByOrder {

    @JsonField
    public String OrderProductId;

    @JsonField
    public boolean IsRead;
}
