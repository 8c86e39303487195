/*
 * Reads and writes a LanguageItem as a flat JSON object through the Jackson streaming API. parse
 * walks the object's keys and hands each value to parseField, which fills the matching public
 * field; serialize reads the fields back through the Lombok getters.
 */
package com.rallemex.terminus.models.language;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LanguageItem$$JsonObjectMapper extends JsonMapper<LanguageItem> {

  @Override
  public LanguageItem parse(JsonParser jsonParser) throws IOException {
    LanguageItem instance = new LanguageItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object, such as an array or a scalar, is skipped whole and yields
    // null rather than an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value if it is an object or array, so unknown keys with nested values do not
      // derail the loop; scalars are left as they are.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LanguageItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CultureName".equals(fieldName)) {
      instance.CultureName = jsonParser.getValueAsString(null);
    }
    else if ("Extra".equals(fieldName)) {
      instance.Extra = jsonParser.getValueAsString(null);
    }
    else if ("Name".equals(fieldName)) {
      instance.Name = jsonParser.getValueAsString(null);
    }
    else if ("Selected".equals(fieldName)) {
      // A JSON null gives false, just as a missing key does, so absent and unselected cannot be
      // told apart after parsing.
      instance.Selected = jsonParser.getValueAsBoolean();
    }
    else if ("Value".equals(fieldName)) {
      instance.Value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LanguageItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lCultureName = object.getCultureName();
    if (lCultureName != null) {
      jsonGenerator.writeStringField("CultureName", lCultureName);
    }
    String lExtra = object.getExtra();
    if (lExtra != null) {
      jsonGenerator.writeStringField("Extra", lExtra);
    }
    String lName = object.getName();
    if (lName != null) {
      jsonGenerator.writeStringField("Name", lName);
    }
    // Selected is always written, unlike the string fields, which are left out when null.
    jsonGenerator.writeBooleanField("Selected", object.isSelected());
    String lValue = object.getValue();
    if (lValue != null) {
      jsonGenerator.writeStringField("Value", lValue);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
