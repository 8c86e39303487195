/*
 * A generic wrapper whose payload of type T sits under the JSON key "Result".
 */
package com.rallemex.codebase.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class BaseResponse<T> {
    @JsonField
    public T Result;
}
