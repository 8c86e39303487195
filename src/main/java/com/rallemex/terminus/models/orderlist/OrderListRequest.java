/*
 * Filter and paging criteria for an order list query, serialized by its mapper; Lombok adds
 * accessors plus no-argument and all-argument constructors.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import androidx.annotation.Nullable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonObject
public class OrderListRequest {
    @JsonField
    public int storeId;
    @JsonField
    public int orderStatus;
    @JsonField
    public int page;
    @JsonField
    public String startDate;
    @JsonField
    public String endDate;
    /**
     * Starts as an empty list, so serialization emits [] unless a caller or a non-array JSON value
     * sets it to null.
     */
    @JsonField()
    public List<Integer> OrderProductIds = new ArrayList<>();
    @JsonField
    @Nullable
    public String deliveryCode;
}
