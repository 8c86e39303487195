/*
 * Converts ChatRequest to and from JSON through the LoganSquare JsonMapper contract. parse walks
 * one object's keys and hands each to parseField, which fills ChatId and IsRead, while serialize
 * writes them back under the same keys. Keys other than those two are read past and dropped.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatRequest$$JsonObjectMapper extends JsonMapper<ChatRequest> {
  @Override
  public ChatRequest parse(JsonParser jsonParser) throws IOException {
    ChatRequest instance = new ChatRequest();
    // A parser that has not been advanced yet has no current token, so it steps once onto the
    // first token before checking for an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop stops at this object's closing brace. skipChildren after each field jumps past any
    // nested object or array that parseField did not read.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChatRequest instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("ChatId".equals(fieldName)) {
      instance.ChatId = jsonParser.getValueAsString(null);
    } else if ("IsRead".equals(fieldName)) {
      instance.IsRead = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ChatRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.ChatId != null) {
      jsonGenerator.writeStringField("ChatId", object.ChatId);
    }
    // IsRead is always written, as false when unset, whereas a null ChatId is left out.
    jsonGenerator.writeBooleanField("IsRead", object.IsRead);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
