/*
 * Request body with a chat id and a read flag, each public field mapped to a JSON key of the same
 * name.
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
public class ChatRequest {

    @JsonField
    public String ChatId;

    @JsonField
    public boolean IsRead;
}
