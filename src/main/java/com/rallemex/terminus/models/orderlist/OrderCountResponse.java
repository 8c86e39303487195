/*
 * Paged count result: a nested OrderItemCount plus page and total counts, which stay 0 when absent
 * from the JSON.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.orderlist.dto.OrderItemCount;

import lombok.Data;

@Data
@JsonObject
public class OrderCountResponse {
    @JsonField
    public OrderItemCount OrderItemCount;
    @JsonField
    public int PageCount;
    @JsonField
    public int TotalCount;
}
