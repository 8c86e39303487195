/*
 * Data holder for a user, with an id, a name, a numeric type and a token string. Lombok supplies
 * the no-argument constructor the mapper needs, plus equals and hashCode. The explicit accessors
 * are the ones User$$JsonObjectMapper calls for every field.
 */
package com.rallemex.terminus.models.login.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@NoArgsConstructor
@JsonObject
public class User {

    @JsonField
    public Integer userId;

    @JsonField
    public String name;

    @JsonField
    public Integer type;

    /**
     * Read from and written to the JSON "Token" key. It stays null when that key is absent.
     */
    @JsonField
    public String token;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }

    /**
     * Prints all four fields, the token value included, using the JSON key capitalization.
     */
    @Override
    public String toString() {
        return "User(UserId=" + getUserId() + ", Name=" + getName() + ", Type=" + getType() + ", Token=" + getToken()
                + ")";
    }
}
