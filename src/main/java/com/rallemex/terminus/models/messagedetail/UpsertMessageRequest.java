/*
 * Request body for creating or updating a message on an order item. The message text is wrapped in
 * an UpsertMessageItem, and a nullable BranchReasonId can be added.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import androidx.annotation.Nullable;

@Data
@JsonObject
@AllArgsConstructor
@NoArgsConstructor
public class UpsertMessageRequest {
    @JsonField
    @Nullable
    public UpsertMessageItem Message;
    @JsonField
    public String OrderItemId;
    @JsonField
    @Nullable
    public Integer BranchReasonId;

    /**
     * Leaves BranchReasonId null, so serialize omits that key.
     */
    public UpsertMessageRequest(@Nullable UpsertMessageItem Message, String OrderItemId) {
        this.Message = Message;
        this.OrderItemId = OrderItemId;
    }
}
