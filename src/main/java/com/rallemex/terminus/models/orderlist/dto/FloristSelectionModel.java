/*
 * Holds one selectable option as public fields bound to JSON keys by LoganSquare annotations. The
 * companion mapper reads and writes those fields directly. Lombok's @Data supplies the accessors
 * not written here.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class FloristSelectionModel {

    @JsonField(name = "Id")
    public int Id;

    public void setName(String name) {
        Name = name;
    }

    @JsonField(name = "Name")
    public String  Name;

    public void setValue(String value) {
        Value = value;
    }

    public String getValue() {
        return Value;
    }

    @JsonField(name = "Value")
    public String  Value;

    /**
     * A missing "Selected" key leaves this at false.
     */
    @JsonField(name = "Selected")
    public boolean  Selected;

    @JsonField(name = "Extra")
    public String Extra;


    public boolean isSelected() {
        return Selected;
    }

}
