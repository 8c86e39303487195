/*
 * Carries the language entries and a single Language string; Lombok supplies the accessors its
 * mapper calls.
 */
package com.rallemex.terminus.models.language;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.Data;

@JsonObject
@Data
public class LanguageResponse {

    @JsonField
    public List<LanguageItem> Languages;

    @JsonField
    public String Language;
}
