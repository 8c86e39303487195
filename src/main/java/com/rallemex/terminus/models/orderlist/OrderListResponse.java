/*
 * One page of order list items with page and total counts; on input, the list accepts either of
 * two JSON keys.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.rallemex.terminus.models.orderlist.dto.OrderListItem;

import java.util.ArrayList;

import lombok.Data;

@Data
@JsonObject
public class OrderListResponse {
    @JsonField(name = {"OrderItemList", "OrderListItems"})
    public ArrayList<OrderListItem> OrderListItems;
    @JsonField
    public int PageCount;
    @JsonField
    public int TotalCount;
}
