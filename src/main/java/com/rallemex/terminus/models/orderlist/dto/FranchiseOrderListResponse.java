/*
 * Holds one page-style result of franchise orders together with counts and a price total, all as
 * nullable public fields bound to JSON keys. The companion mapper fills and writes these fields
 * directly.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

import lombok.Data;

@JsonObject
@Data
public class FranchiseOrderListResponse {
    @JsonField(name = "Count")
    public Integer Count;

    /**
     * Declared as ArrayList, not List, so the mapper's ArrayList is stored and returned without a
     * copy.
     */
    @JsonField(name = "Orders")
    public ArrayList<FranchiseOrder> Orders;

    public ArrayList<FranchiseOrder> getOrders() {
        return Orders;
    }

    public void setOrders(ArrayList<FranchiseOrder> orders) {
        Orders = orders;
    }

    /**
     * Taken as sent in the JSON; nothing here adds up the orders' prices.
     */
    @JsonField(name = "TotalPrice")
    public Double TotalPrice;

    /**
     * Read separately from Count, and neither value is checked against the size of Orders.
     */
    @JsonField(name = "TotalCount")
    public Integer TotalCount;

    public void setTotalCount(Integer totalCount) {
        TotalCount = totalCount;
    }

    public Integer getTotalCount() {
        return TotalCount;
    }

    public Double getTotalPrice() {
        return TotalPrice;
    }

    public Integer getCount() {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }
    public void setTotalPrice(Double totalPrice) {
        TotalPrice = totalPrice;
    }

}
