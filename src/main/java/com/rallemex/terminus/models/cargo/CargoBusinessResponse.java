/*
 * Response model whose one field holds cargo business entries as key-value pairs. LoganSquare maps
 * it, and Lombok's @Data adds accessors.
 */
package com.rallemex.terminus.models.cargo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.BaseKeyValue;

import java.util.ArrayList;

import lombok.Data;

@Data
@JsonObject
public class CargoBusinessResponse {

    @JsonField
    public ArrayList<BaseKeyValue> CargoBusinessList;

}
