/*
 * Describes an extra product entry with an id, name, quantity, active flag and image. Its boxed
 * fields let a JSON null or an absent key stay null.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class ExtraProductItem {

    @JsonField
    public Integer OrderExtraProductId;

    @JsonField
    public String Name;

    @JsonField
    public Integer Quantity;

    @JsonField
    public Boolean IsActive;

    @JsonField
    public String Image;
}
