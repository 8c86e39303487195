/*
 * One page of Items plus a HasNextPage flag; Lombok @Data supplies the accessors its mapper calls.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.Data;

@Data
@JsonObject
public class BranchRequest {

    @JsonField
    public List<Items> Items;

    @JsonField
    public Boolean HasNextPage;
}
