/*
 * Converts between JSON and Error. parse reads the four keys Message, ReturnUrl, Title and Type,
 * and serialize writes each back only when it is not null. ErrorType is never read or written
 * here. Unknown keys and nested values are skipped by the same loop as the other mappers use.
 */
package com.rallemex.codebase.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Error$$JsonObjectMapper extends JsonMapper<Error> {
  @Override
  public Error parse(JsonParser jsonParser) throws IOException {
    Error instance = new Error();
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
  public void parseField(Error instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Message".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string and null for JSON null. An object or
      // array also gives null, and parse then skips its content.
      instance.Message = jsonParser.getValueAsString(null);
    }
    else if ("ReturnUrl".equals(fieldName)) {
      instance.ReturnUrl = jsonParser.getValueAsString(null);
    }
    else if ("Title".equals(fieldName)) {
      instance.Title = jsonParser.getValueAsString(null);
    }
    else if ("Type".equals(fieldName)) {
      // A JSON null keeps Type null. Anything else goes through getValueAsInt, which gives 0 when
      // it cannot convert: 3 gives 3, "7" gives 7 and "abc" gives 0.
      instance.Type = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null;
    }
  }

  @Override
  public void serialize(Error object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.Message != null) {
      jsonGenerator.writeStringField("Message", object.Message);
    }
    if (object.ReturnUrl != null) {
      jsonGenerator.writeStringField("ReturnUrl", object.ReturnUrl);
    }
    if (object.Title != null) {
      jsonGenerator.writeStringField("Title", object.Title);
    }
    // Type is always written as a number, so a parsed "7" goes back out as 7.
    if (object.Type != null) {
      jsonGenerator.writeNumberField("Type", object.Type);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
