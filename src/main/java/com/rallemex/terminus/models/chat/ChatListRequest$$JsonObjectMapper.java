/*
 * Maps ChatListRequest to and from a JSON object whose only key is page. parseField matches keys
 * case-sensitively, so a key spelled Page is ignored and the field keeps 0.
 */
package com.rallemex.terminus.models.chat;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatListRequest$$JsonObjectMapper extends JsonMapper<ChatListRequest> {

  @Override
  public ChatListRequest parse(JsonParser jsonParser) throws IOException {
    ChatListRequest object = new ChatListRequest();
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
  public void parseField(ChatListRequest object, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("page".equals(fieldName)) {
      // getValueAsInt converts rather than fails: a string "3" gives 3, while null or non-numeric
      // text gives 0.
      object.setPage(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ChatListRequest object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the key is written, so a caller can merge it into an object
    // it has already opened. The page value is written even when it is 0.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("page", object.getPage());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
