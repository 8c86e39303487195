/*
 * Body for adding messages to a chat, holding the chat id and the message texts, each as a JSON
 * field.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@lombok.Data
@JsonObject
public class InsertMessageRequest
{

    @JsonField
    public String ChatId;

    @JsonField
    public List<String> MessageList;
}
