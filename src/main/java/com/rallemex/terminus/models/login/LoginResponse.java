/*
 * Wraps the User returned by a login, which the mapper fills from the response's "User" key.
 */
package com.rallemex.terminus.models.login;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.login.dto.User;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Data
@JsonObject
public class LoginResponse {

    @JsonField
    @Getter
    @Setter
    public User User;
}
