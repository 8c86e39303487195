/*
 * Reads and writes UpsertMessageItem JSON using the same token loop as the other mappers in this
 * package. Only the lowercase key "message" is recognised, so a capitalised "Message" key is
 * skipped. With a null message and start/end enabled, serialize writes just {}.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class UpsertMessageItem$$JsonObjectMapper extends JsonMapper<UpsertMessageItem> {

  @Override
  public UpsertMessageItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    UpsertMessageItem instance = new UpsertMessageItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as "hi" is skipped and gives null.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure under the value so the loop stays on the object's own keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpsertMessageItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UpsertMessageItem object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
