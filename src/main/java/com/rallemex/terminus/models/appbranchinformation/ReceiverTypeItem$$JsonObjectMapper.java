/*
 * Reads and writes a ReceiverTypeItem as a JSON object with the keys Name, Value, Selected and
 * ShowText. It uses the same object-walking parse loop as the response mapper, with parseField
 * setting the public fields directly. ReceiverName and DeliveryCode are never touched.
 */
package com.rallemex.terminus.models.appbranchinformation;

import com.bluelinelabs.logansquare.JsonMapper;

public final class ReceiverTypeItem$$JsonObjectMapper extends JsonMapper<ReceiverTypeItem> {
  @Override
  public ReceiverTypeItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    ReceiverTypeItem instance = new ReceiverTypeItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReceiverTypeItem instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    if ("Name".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null or an object or array, and gives the text
      // for other scalars; a number 5 becomes "5".
      instance.Name = jsonParser.getValueAsString(null);
    }
    else if ("Selected".equals(fieldName)) {
      // getValueAsBoolean falls back to false for values it cannot convert. A missing key also
      // leaves the field false.
      instance.Selected = jsonParser.getValueAsBoolean();
    }
    else if ("ShowText".equals(fieldName)) {
      instance.ShowText = jsonParser.getValueAsBoolean();
    }
    else if ("Value".equals(fieldName)) {
      instance.Value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ReceiverTypeItem object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String tempValue = object.Name;
    if(tempValue != null) {
      jsonGenerator.writeStringField("Name", tempValue);
    }

    // Booleans are always written, even when false, whereas the string fields above and below are
    // omitted when null.
    jsonGenerator.writeBooleanField("Selected", object.Selected);
    jsonGenerator.writeBooleanField("ShowText", object.ShowText);
    tempValue = object.Value;
    if(tempValue != null) {
      jsonGenerator.writeStringField("Value", tempValue);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
