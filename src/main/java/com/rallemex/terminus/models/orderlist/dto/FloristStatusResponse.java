/*
 * Wraps the option list found under "OrderStatuses"; a missing key or a non-array value leaves it
 * null.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.Data;

@JsonObject
@Data
public class FloristStatusResponse {
    @JsonField(name = "OrderStatuses")
    public List<FloristSelectionModel> OrderStatuses;
}
