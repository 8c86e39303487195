/*
 * Turns InsertMessageRequest, a chat id plus a list of message strings, into JSON and back. parse
 * steps through the object's keys and lets parseField fill ChatId and MessageList, and serialize
 * writes whichever of the two is non-null. When writeStartAndEnd is false, only the fields are
 * written, for a caller that has already opened the enclosing object.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InsertMessageRequest$$JsonObjectMapper extends JsonMapper<InsertMessageRequest> {
  @Override
  public InsertMessageRequest parse(JsonParser jsonParser) throws IOException {
    InsertMessageRequest instance = new InsertMessageRequest();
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
  public void parseField(InsertMessageRequest instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("ChatId".equals(fieldName)) {
      instance.ChatId = jsonParser.getValueAsString(null);
    } else if ("MessageList".equals(fieldName)) {
      // A non-array value, including JSON null, sets MessageList to null instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element is added as null, and a number or boolean is added as its text.
          // For example, ["hi", 3, null] gives "hi", "3", null.
          collection1.add(jsonParser.getValueAsString(null));
        }
        instance.MessageList = collection1;
      } else {
        instance.MessageList = null;
      }
    }
  }

  @Override
  public void serialize(InsertMessageRequest object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.ChatId != null) {
      jsonGenerator.writeStringField("ChatId", object.ChatId);
    }
    List<String> list1 = object.MessageList;
    if (list1 != null) {
      jsonGenerator.writeFieldName("MessageList");
      jsonGenerator.writeStartArray();
      for (String string1 : list1) {
        // Null entries are skipped, so the list above is written back as ["hi","3"].
        if (string1 != null) {
          jsonGenerator.writeString(string1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
