/*
 * Wraps the refund reasons list; FloristRefundReasons is null when the JSON key is absent or not
 * an array.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;

import java.util.List;

import lombok.Data;

@Data
@JsonObject
public class FloristRefundResponse {
    @JsonField
    public List<FloristSelectionModel> FloristRefundReasons;
}
