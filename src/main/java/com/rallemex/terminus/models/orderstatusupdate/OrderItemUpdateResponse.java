package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Fields are boxed, so a missing or JSON null value stays null and is then left out when
 * serialized.
 */
@Data
@NoArgsConstructor
@JsonObject
public class OrderItemUpdateResponse {

    /* <summary>
    /// Order item Id
    /// </summary>*/
    @JsonField
    public Integer OrderItemId;

    @JsonField
    public String Messages;

    /* <summary>
    /// if order status updated successfully, this value must be true
    /// </summary>*/
    @JsonField
    public Boolean IsSuccess;
}
