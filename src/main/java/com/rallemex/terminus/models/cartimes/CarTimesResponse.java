/*
 * Response model with start and end lists of key-value pairs. Each list is null when its key was
 * absent or not an array.
 */
package com.rallemex.terminus.models.cartimes;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.BaseKeyValue;

import java.util.ArrayList;

import lombok.Data;

@Data
@JsonObject
public class CarTimesResponse {
    @JsonField
    public ArrayList<BaseKeyValue> StartList;
    @JsonField
    public ArrayList<BaseKeyValue> EndList;
}
