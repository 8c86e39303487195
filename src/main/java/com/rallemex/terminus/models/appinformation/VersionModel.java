/*
 * Holds the three values its mapper fills; Lombok makes the fields public and adds accessors, and
 * absent keys leave Force false and both strings null.
 */
package com.rallemex.terminus.models.appinformation;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@JsonObject
@FieldDefaults(level = AccessLevel.PUBLIC)
public class VersionModel {
    @JsonField
    String Message;
    @JsonField
    String StoreUrl;
    @JsonField
    boolean Force;
}
