/*
 * One message in a response, holding a sender type code, the text and two creation-time values,
 * all kept as plain strings except the code.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.Data;

@Data
@JsonObject
public class MessageResponseItem {
    @JsonField
    public int SenderType;
    @JsonField
    public String Message;
    @JsonField
    public String CreatedOn;
    @JsonField
    public String CreatedOnString;
}
