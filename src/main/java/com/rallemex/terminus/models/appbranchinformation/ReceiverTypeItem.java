/*
 * Describes one receiver-type option in the branch-information response; Lombok generates
 * accessors and both a no-argument and an all-argument constructor.
 */
package com.rallemex.terminus.models.appbranchinformation;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonObject
@NoArgsConstructor
@AllArgsConstructor
public class ReceiverTypeItem {

    @JsonField
    public String Name;

    @JsonField
    public String Value;

    @JsonField
    public boolean Selected;

    @JsonField
    public boolean ShowText;

    public String ReceiverName;

    public String DeliveryCode;
}
