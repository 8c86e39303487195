/*
 * Response wrapper whose only field, SubjectList, may be null when that key is absent or not an
 * array.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.Data;

@Data
@JsonObject
public class DemandSubjectResponse {
    @JsonField
    public List<DemandSubjectItem> SubjectList;
}
