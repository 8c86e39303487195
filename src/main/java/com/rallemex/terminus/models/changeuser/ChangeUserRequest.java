/*
 * Holds the single UserId value sent as JSON; Lombok's @Data supplies the getUserId and setUserId
 * accessors that the mapper calls.
 */
package com.rallemex.terminus.models.changeuser;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class ChangeUserRequest {
    public ChangeUserRequest(int userId) {
        UserId = userId;
    }

    public ChangeUserRequest() {
    }

    @JsonField
    public int UserId;
}
