/*
 * Converts UnreadMessageCountResponse to and from JSON for LoganSquare, using the same token walk
 * as the order item mapper: parse reads one object and passes each key to parseField, and
 * serialize writes the single count.
 */
package com.rallemex.terminus.models.unreadmessage;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UnreadMessageCountResponse$$JsonObjectMapper extends JsonMapper<UnreadMessageCountResponse> {
  @Override
  public UnreadMessageCountResponse parse(JsonParser jsonParser) throws IOException {
    UnreadMessageCountResponse instance = new UnreadMessageCountResponse();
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
  public void parseField(UnreadMessageCountResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("UnreadMessageCount".equals(fieldName)) {
      // The field is a primitive int, so getValueAsInt falls back to Jackson's default of 0 when
      // the value is null or not numeric; for example, {"UnreadMessageCount":null} parses as 0.
      instance.setUnreadMessageCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(UnreadMessageCountResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written unconditionally, so a count of 0 still appears in the output.
    jsonGenerator.writeNumberField("UnreadMessageCount", object.UnreadMessageCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
