/*
 * Response holding a single text CallNumber, which is read and written through its LoganSquare
 * mapper.
 */
package com.rallemex.terminus.models.ordercall;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class CustomerCallResponse {

    @JsonField
    public String CallNumber;

}
