/*
 * Converts MessageResponseItem objects to and from JSON through the Jackson streaming parser and
 * generator, as a LoganSquare mapper. parse walks one JSON object key by key and passes each value
 * to parseField. parseField copies the four known keys into the public fields and ignores any
 * other key. serialize writes the fields back, leaving out null strings but always writing
 * SenderType.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class MessageResponseItem$$JsonObjectMapper extends JsonMapper<MessageResponseItem> {

  @Override
  public MessageResponseItem parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    MessageResponseItem instance = new MessageResponseItem();
    // A parser that has not been advanced yet has no current token, so step to the first one; this
    // lets the method take both a fresh parser and one already positioned on a value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as a JSON null or an array, is skipped whole and gives
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Move from the key to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards whatever nested object or array is under the value (for example an unknown key
      // holding {"a":1}), so the next token the loop reads is the following key; on a scalar it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MessageResponseItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CreatedOn".equals(fieldName)) {
      instance.CreatedOn = jsonParser.getValueAsString(null);
    } else if ("CreatedOnString".equals(fieldName)) {
      instance.CreatedOnString = jsonParser.getValueAsString(null);
    } else if ("Message".equals(fieldName)) {
      instance.Message = jsonParser.getValueAsString(null);
    } else if ("SenderType".equals(fieldName)) {
      // getValueAsInt returns 0 for a null or non-numeric value, so such input cannot be told
      // apart from a real 0.
      instance.SenderType = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(MessageResponseItem object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    if (object.CreatedOn != null) {
      jsonGenerator.writeStringField("CreatedOn", object.CreatedOn);
    }
    if (object.CreatedOnString != null) {
      jsonGenerator.writeStringField("CreatedOnString", object.CreatedOnString);
    }
    if (object.Message != null) {
      jsonGenerator.writeStringField("Message", object.Message);
    }
    // SenderType is a primitive, so it is written even when never set, as 0.
    jsonGenerator.writeNumberField("SenderType", object.SenderType);
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
