/*
 * Carries login credentials. The no-argument constructor serves the mapper's parse, and the
 * two-argument one is for callers.
 */
package com.rallemex.terminus.models.login;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Data
@NoArgsConstructor
@JsonObject
public class LoginRequest {

    @JsonField
    @Getter
    @Setter
    public String Username;

    @JsonField
    @Getter
    @Setter
    public String Password;

    /**
     * The arguments go in username, password order.
     */
    public LoginRequest(String Username, String Password){
        this.Username = Username;
        this.Password = Password;
    }
}
