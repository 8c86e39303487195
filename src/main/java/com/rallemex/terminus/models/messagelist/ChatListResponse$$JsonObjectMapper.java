/*
 * Reads and writes one page of the chat list: the "ChatList" array, parsed item by item through
 * the ChatListItem mapper held in a static field, plus the "PageCount" and "TotalCount" integers.
 * parse loops over the top-level fields and passes each to parseField. serialize writes the list
 * only when it is non-null, but always writes both counts.
 */
package com.rallemex.terminus.models.messagelist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.messagelist.dto.ChatListItem;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class ChatListResponse$$JsonObjectMapper extends JsonMapper<ChatListResponse> {
  public static final JsonMapper<ChatListItem> COM_RALLEMEX_TERMINUS_MODELS_MESSAGELIST_DTO_CHATLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatListItem.class);

  @Override
  public ChatListResponse parse(JsonParser jsonParser) throws IOException {
    ChatListResponse instance = new ChatListResponse();
    // Advances only when the parser has not been started, so the same method works on a fresh
    // stream and on an element inside an enclosing array.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object top-level value produces null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop on field names by skipping any object or array left unread under an unknown
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChatListResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ChatList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ChatListItem> list = new ArrayList<ChatListItem>();
        // Each element is parsed in place; an element that is not an object adds a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ChatListItem listItem = COM_RALLEMEX_TERMINUS_MODELS_MESSAGELIST_DTO_CHATLISTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          list.add(listItem);
        }
        instance.chatList = list;
      }
      else {
        // A JSON null or any non-array value under "ChatList" sets the list to null, not to an
        // empty list.
        instance.chatList = null;
      }
    }
    else if ("PageCount".equals(fieldName)) {
      // getValueAsInt yields 0 when the value is null or not numeric, so a missing page count
      // cannot be told apart from 0.
      instance.pageCount = jsonParser.getValueAsInt();
    }
    else if ("TotalCount".equals(fieldName)) {
      instance.totalCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ChatListResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    java.util.List<ChatListItem> items = object.chatList;
    if (items != null) {
      jsonGenerator.writeFieldName("ChatList");
      jsonGenerator.writeStartArray();
      // Null items are skipped, so the written array can be shorter than the list.
      for (ChatListItem item : items) {
        if (item != null) {
          COM_RALLEMEX_TERMINUS_MODELS_MESSAGELIST_DTO_CHATLISTITEM__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Both counts are primitives and are written even when 0.
    jsonGenerator.writeNumberField("PageCount", object.pageCount);
    jsonGenerator.writeNumberField("TotalCount", object.totalCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
