/*
 * Holds one LoganSquare-mapped record of id, name, value, extra and photo-required fields, with
 * Lombok supplying accessors and constructors.
 */
package com.rallemex.terminus.models;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonObject
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseKeyValue {
    @JsonField
    public Integer id;
    @JsonField
    public String name;
    @JsonField
    public String value;
    @JsonField
    public String extra;
    @JsonField
    public Boolean photoRequired;

    /**
     * The primitive boolean means photoRequired is never null here, whereas the Lombok all-args
     * constructor takes a Boolean and allows null.
     */
    public BaseKeyValue(Integer id, String name, String value, String extra, boolean photoRequired) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.extra = extra;
        this.photoRequired = photoRequired;
    }

    /**
     * Same as above but with a primitive int id, which is autoboxed, so id is never null either.
     */
    public BaseKeyValue(int id, String name, String value, String extra, boolean photoRequired) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.extra = extra;
        this.photoRequired = photoRequired;
    }

    @Override
    public String toString() {
        // Labels fields by their JSON keys, and Lombok skips its own toString because one is
        // declared here.
        return "BaseKeyValue(Id=" + getId() + ", Name=" + getName() + ", Value=" + getValue() + ", Extra=" + getExtra()
                + ", IsPhotoRequired=" + getPhotoRequired() + ")";
    }
}
