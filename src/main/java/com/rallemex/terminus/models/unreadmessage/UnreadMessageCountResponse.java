/*
 * Holds the unread message count read from a JSON response under the key UnreadMessageCount.
 */
package com.rallemex.terminus.models.unreadmessage;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class UnreadMessageCountResponse {

    @JsonField
    public int UnreadMessageCount;
}
