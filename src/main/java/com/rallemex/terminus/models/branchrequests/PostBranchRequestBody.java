/*
 * Request body carrying one Description string; Lombok adds accessors and both constructors, and
 * its mapper writes {"Description": ...}.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonObject
public class PostBranchRequestBody {

    @JsonField
    public String Description;
}
