/*
 * Reads and writes ChatRequestByOrder as JSON with the same steps as the ChatRequest mapper, but
 * keyed by OrderProductId instead of ChatId. parse returns null when the input value is not an
 * object, for example a bare string or array, after skipping it.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatRequestByOrder$$JsonObjectMapper extends JsonMapper<ChatRequestByOrder> {
  @Override
  public ChatRequestByOrder parse(JsonParser jsonParser) throws IOException {
    ChatRequestByOrder instance = new ChatRequestByOrder();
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
  public void parseField(ChatRequestByOrder instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("IsRead".equals(fieldName)) {
      // getValueAsBoolean yields false for a JSON null or a value it cannot convert, and an absent
      // key also leaves the field at false.
      instance.IsRead = jsonParser.getValueAsBoolean();
    } else if ("OrderProductId".equals(fieldName)) {
      // A JSON null here gives null, and numbers and booleans come back as their text.
      instance.OrderProductId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ChatRequestByOrder object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("IsRead", object.IsRead);
    if (object.OrderProductId != null) {
      jsonGenerator.writeStringField("OrderProductId", object.OrderProductId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
