/*
 * Maps ChatResponse to and from JSON, handing the nested Info and Chat objects and each
 * BranchReason element to the mappers for their own types. parse loops over the keys and calls
 * parseField for each, then skips whatever that call left unread. serialize writes BranchReason,
 * Chat and Info in that order and omits any that are null.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.messagedetail.dto.Chat;
import com.rallemex.terminus.models.messagedetail.dto.ChatInfo;
import com.rallemex.terminus.models.messagedetail.dto.Reason;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ChatResponse$$JsonObjectMapper extends JsonMapper<ChatResponse> {
  /**
   * The nested mappers are looked up from LoganSquare once, when this class loads, and shared by
   * every parse and serialize call.
   */
  public static final JsonMapper<ChatInfo> COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatInfo.class);

  public static final JsonMapper<Chat> COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHAT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Chat.class);

  public static final JsonMapper<Reason> COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_REASON__JSONOBJECTMAPPER = LoganSquare.mapperFor(Reason.class);

  @Override
  public ChatResponse parse(JsonParser jsonParser) throws IOException {
    ChatResponse instance = new ChatResponse();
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
  public void parseField(ChatResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("BranchReason".equals(fieldName)) {
      // Only a JSON array fills the list. A null or any other value sets BranchReason to null
      // rather than to an empty list, so [] and null stay distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Reason> collection1 = new ArrayList<Reason>();
        // Each element is parsed by the Reason mapper, which returns null for an element that is
        // not an object, so the list can hold null entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_REASON__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setBranchReason(collection1);
      } else {
        instance.setBranchReason((List<Reason>) null);
      }
    } else if ("Chat".equals(fieldName)) {
      // The nested mapper leaves the parser on the object's closing brace, so the skipChildren
      // that follows in parse does nothing.
      instance.Chat = COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHAT__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("Info".equals(fieldName)) {
      instance.Info = COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATINFO__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(ChatResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<Reason> list1 = object.getBranchReason();
    if (list1 != null) {
      jsonGenerator.writeFieldName("BranchReason");
      jsonGenerator.writeStartArray();
      for (Reason reason1 : list1) {
        // Null entries are dropped, so a list parsed from [{...}, 5] is written back with one
        // element.
        if (reason1 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_REASON__JSONOBJECTMAPPER.serialize(reason1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getChat() != null) {
      jsonGenerator.writeFieldName("Chat");
      COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHAT__JSONOBJECTMAPPER.serialize(object.getChat(), jsonGenerator, true);
    }
    if (object.getInfo() != null) {
      jsonGenerator.writeFieldName("Info");
      COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATINFO__JSONOBJECTMAPPER.serialize(object.getInfo(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
