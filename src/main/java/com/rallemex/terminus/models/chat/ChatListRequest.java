/*
 * Carries the page number requested as JSON, with a no-argument constructor for the mapper and one
 * that sets page directly.
 */
package com.rallemex.terminus.models.chat;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class ChatListRequest {
    public ChatListRequest(int page) {
        this.page = page;
    }

    public ChatListRequest() {
    }

    @JsonField
    public int page;
}
