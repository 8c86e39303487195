/*
 * Maps DemandSubjectItem to and from a JSON object with the keys Text, Value and Selected. parse
 * enters the object and passes each key to parseField, skipping unknown keys along with their
 * contents. serialize always writes Selected but writes Text and Value only when they are
 * non-null, so a null string comes back as an absent key.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DemandSubjectItem$$JsonObjectMapper extends JsonMapper<DemandSubjectItem> {

  @Override
  public DemandSubjectItem parse(JsonParser jsonParser) throws IOException {
    DemandSubjectItem object = new DemandSubjectItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DemandSubjectItem object, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("Selected".equals(fieldName)) {
      // getValueAsBoolean is lenient: true or a nonzero integer gives true, while false, null or
      // unreadable text gives false.
      object.setSelected(jsonParser.getValueAsBoolean());
    } else if ("Text".equals(fieldName)) {
      object.setText(jsonParser.getValueAsString(null));
    } else if ("Value".equals(fieldName)) {
      object.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DemandSubjectItem object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("Selected", object.isSelected());
    // Skipping null here means that parsing the output leaves Text null again, the same as reading
    // an absent key.
    if (object.getText() != null) {
      jsonGenerator.writeStringField("Text", object.getText());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("Value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
