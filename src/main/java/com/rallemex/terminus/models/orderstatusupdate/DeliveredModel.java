/*
 * Three JSON-mapped fields named exactly as their keys; Lombok's @Data supplies the accessors the
 * mapper calls, and both ints default to 0.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@JsonObject
@Data
public class DeliveredModel {
    @JsonField
    public String ReceiverName;
    @JsonField
    public int ReceiverType;
    @JsonField
    public int WebSiteId;
}
