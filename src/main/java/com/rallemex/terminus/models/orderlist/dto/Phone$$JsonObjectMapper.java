/*
 * Reads and writes a Phone as a JSON object with the keys "CallType", "Name" and "Value". parse
 * steps through the object and passes each key to parseField. Unknown keys and their nested values
 * are skipped, and input that is not an object yields null. serialize leaves out any field that is
 * null.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Phone$$JsonObjectMapper extends JsonMapper<Phone> {

  @Override
  public Phone parse(JsonParser jsonParser) throws IOException {
    Phone instance = new Phone();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Phone instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CallType".equals(fieldName)) {
      // The explicit check keeps a JSON null as a null Integer, where getValueAsInt alone would
      // give 0. A non-numeric string such as "abc" still becomes 0.
      instance.callType = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    }
    else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("Value".equals(fieldName)) {
      instance.value = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false, only the three fields are written, for a caller that has already
   * opened the object itself.
   */
  @Override
  public void serialize(Phone object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.callType != null) {
      jsonGenerator.writeNumberField("CallType", object.callType);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    if (object.value != null) {
      jsonGenerator.writeStringField("Value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
