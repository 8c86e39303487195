/*
 * An error envelope whose JSON object holds its details under the key "Error", read into error.
 */
package com.rallemex.codebase.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class BaseError {
    @JsonField(name = "Error")
    public Error error;
}
