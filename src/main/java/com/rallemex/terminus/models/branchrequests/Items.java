/*
 * Wrapper for one list of Requests under the BranchRequests key; Lombok adds accessors and both
 * constructors.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonObject
@NoArgsConstructor
@AllArgsConstructor
public class Items {

    @JsonField
    public List<Requests> BranchRequests;
}
