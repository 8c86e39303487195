/*
 * Carries one status option (its Name, its Value and HasNextStep), which the JSON mapper builds
 * with the empty constructor and then fills field by field.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class NextStatusModel {
    @JsonField
    public String Name;

    @JsonField
    public String Value;

    @JsonField
    public boolean HasNextStep;

    public NextStatusModel(String name, String value, boolean hasNextStep) {
        Name = name;
        Value = value;
        HasNextStep = hasNextStep;
    }

    public NextStatusModel() {}
}
