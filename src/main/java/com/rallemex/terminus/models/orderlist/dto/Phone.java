/*
 * Holds a phone entry with a name, a value and a nullable call type, which Phone$$JsonObjectMapper
 * fills and writes. The explicit getValue and setValue take the place of the ones Lombok would
 * add.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class Phone {
    @JsonField
    public String name;

    @JsonField
    public String value;

    @JsonField
    public Integer callType;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Phone(Name=" + name + ", Value=" + value + ", CallType=" + callType + ")";
    }
}
