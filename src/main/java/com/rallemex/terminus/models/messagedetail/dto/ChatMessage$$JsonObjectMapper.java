/*
 * Converts a ChatMessage to and from JSON as a LoganSquare mapper over the Jackson streaming API.
 * parse walks the top-level object and hands each key and value to parseField, which fills the
 * matching setter. Items in the "Files" array are handed to the ChatFile mapper, held in a static
 * field that is looked up once when the class loads. serialize writes the same keys back and
 * leaves out null strings and a null list.
 */
package com.rallemex.terminus.models.messagedetail.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ChatMessage$$JsonObjectMapper extends JsonMapper<ChatMessage> {
  public static final JsonMapper<ChatFile> COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatFile.class);

  @Override
  public ChatMessage parse(JsonParser jsonParser) throws IOException {
    ChatMessage instance = new ChatMessage();
    // A fresh parser has no current token yet, while a caller parsing an array element has already
    // moved onto the element's start token, so only the first case advances.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, yields null; skipChildren consumes a
    // nested array so the caller's position stays consistent.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the object or array value of an unrecognised key so the next nextToken lands on a
      // field name; after "Files" the parser already sits on END_ARRAY, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChatMessage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CreatedOn".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a non-scalar value.
      instance.setCreatedOn(jsonParser.getValueAsString(null));
    }
    else if ("CreatedOnString".equals(fieldName)) {
      instance.setCreatedOnString(jsonParser.getValueAsString(null));
    }
    else if ("Files".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ChatFile> list = new ArrayList<ChatFile>();
        // Each nextToken moves onto an element's start token and ChatFile parse consumes it, so a
        // null element adds a null entry to the list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ChatFile listItem = COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATFILE__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(listItem);
        }
        instance.setFiles(list);
      }
      else {
        // Any non-array value, including JSON null, clears Files rather than leaving a previous
        // list.
        instance.setFiles((List<ChatFile>) null);
      }
    }
    else if ("Message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
    else if ("SenderType".equals(fieldName)) {
      // getValueAsInt gives 0 for a null or non-numeric value.
      instance.setSenderType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ChatMessage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCreatedOn() != null) {
      jsonGenerator.writeStringField("CreatedOn", object.getCreatedOn());
    }
    if (object.getCreatedOnString() != null) {
      jsonGenerator.writeStringField("CreatedOnString", object.getCreatedOnString());
    }
    java.util.List<ChatFile> files = object.getFiles();
    if (files != null) {
      jsonGenerator.writeFieldName("Files");
      jsonGenerator.writeStartArray();
      // Null entries are dropped, so a list [a, null] comes back from a round trip as [a].
      for (ChatFile file : files) {
        if (file != null) {
          COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATFILE__JSONOBJECTMAPPER.serialize(file, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("Message", object.getMessage());
    }
    // SenderType is a primitive and is always written, even when it is 0.
    jsonGenerator.writeNumberField("SenderType", object.getSenderType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
