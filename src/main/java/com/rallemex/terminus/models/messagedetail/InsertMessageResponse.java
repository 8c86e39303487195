/*
 * Response carrying the inserted message as a single JSON field named Message.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@lombok.Data
@JsonObject
public class InsertMessageResponse {

    @JsonField
    public MessageResponseItem Message;
}
