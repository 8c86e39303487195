/*
 * Describes a demand to create for one order item: the item id, a numeric Subject and a free-text
 * Description, all serialised under keys spelled exactly as the fields.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class DemandCreateModel {
    public DemandCreateModel() {
    }

    public DemandCreateModel(int orderItemId, int subject, String description) {
        this.OrderItemId = orderItemId;
        this.Subject = subject;
        this.Description = description;
    }

    @JsonField
    public int OrderItemId;
    @JsonField
    public int Subject;
    @JsonField
    public String Description;
}
