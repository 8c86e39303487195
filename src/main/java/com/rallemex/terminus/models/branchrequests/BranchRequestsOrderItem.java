/*
 * One ordered item with its Id, OrderId and nested Product; Lombok adds accessors and an empty
 * constructor, which the mapper uses.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonObject
@AllArgsConstructor
@NoArgsConstructor
public class BranchRequestsOrderItem {

    @JsonField
    public Integer Id;

    @JsonField
    public Integer OrderId;

    @JsonField
    public BranchRequestsProduct Product;
}
