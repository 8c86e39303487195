/*
 * Reads and writes ChangeUserRequest as a JSON object with one numeric key, UserId, using Jackson
 * streaming calls. parse moves the parser onto an object, hands each key to parseField and skips
 * whatever that left unread. serialize writes the key back, optionally wrapped in braces.
 */
package com.rallemex.terminus.models.changeuser;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChangeUserRequest$$JsonObjectMapper extends JsonMapper<ChangeUserRequest> {

  @Override
  public ChangeUserRequest parse(JsonParser jsonParser) throws IOException {
    ChangeUserRequest object = new ChangeUserRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null. skipChildren
    // moves past a whole array or nested object so that the caller's stream stays in step.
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
  public void parseField(ChangeUserRequest object, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("UserId".equals(fieldName)) {
      object.setUserId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ChangeUserRequest object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("UserId", object.getUserId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
