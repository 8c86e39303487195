/*
 * The text of a message being upserted. The no-argument constructor lets the mapper create an
 * instance before filling in the field.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@JsonObject
@AllArgsConstructor
@NoArgsConstructor
public class UpsertMessageItem {
    @JsonField
    public String message;
}
