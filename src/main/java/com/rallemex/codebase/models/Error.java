/*
 * Error details from a server response. The four annotated fields map to JSON keys with the same
 * names, while ErrorType has no annotation and stays out of JSON.
 */
package com.rallemex.codebase.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;
import unnamed.ErrorType;

@Data
@JsonObject
public class Error {
    @JsonField
    public String Message;
    @JsonField
    public String Title;
    @JsonField
    public String ReturnUrl;
    @JsonField
    public Integer Type;

    public ErrorType ErrorType;
}
