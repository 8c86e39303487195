/*
 * Holds one language entry from a JSON payload; Lombok generates the accessors the mapper uses,
 * and the all-arguments constructor takes Name, Value, Extra, CultureName, Selected in that order.
 */
package com.rallemex.terminus.models.language;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonObject
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LanguageItem {
    @JsonField
    public String Name;

    @JsonField
    public String Value;

    @JsonField
    public String Extra;

    @JsonField
    public String CultureName;

    @JsonField
    public boolean Selected;
}
