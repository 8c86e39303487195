/*
 * One selectable subject entry with Text and Value strings and a Selected flag; @Data provides
 * isSelected for the boolean.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class DemandSubjectItem {
    @JsonField
    public String Text;
    @JsonField
    public String Value;
    @JsonField
    public boolean Selected;
}
