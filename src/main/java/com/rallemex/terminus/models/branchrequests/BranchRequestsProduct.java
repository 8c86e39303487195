/*
 * A product's Code, Name, Image and VariantName as strings; Lombok @Data provides the accessors
 * its JSON mapper calls.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class BranchRequestsProduct {

    @JsonField
    public String Code;

    @JsonField
    public String Name;

    @JsonField
    public String Image;

    @JsonField
    public String VariantName;
}
