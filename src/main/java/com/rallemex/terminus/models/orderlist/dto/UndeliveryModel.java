/*
 * Pairs a name with a photo-required flag, bound to the JSON keys the mapper reads.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonObject
public class UndeliveryModel {
    @JsonField(name = "Name")
    public String name;
    @JsonField(name = "PhotoRequired")
    public boolean photoRequired;

    @Override
    public String toString() {
        return "UndeliveryModel(Name=" + getName() + ", PhotoRequired=" + isPhotoRequired() + ")";
    }
}
