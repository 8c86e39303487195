/*
 * Reads and writes InsertMessageResponse as JSON, whose only field is a Message object handled by
 * the MessageResponseItem mapper. parse advances to the opening brace if needed and returns null
 * for any non-object input. Otherwise it passes each key to parseField before skipping unread
 * nested content. serialize writes Message as a nested object only when it is non-null.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InsertMessageResponse$$JsonObjectMapper extends JsonMapper<InsertMessageResponse> {
  /**
   * Fetched from LoganSquare once at class load and reused for every Message value.
   */
  public static final JsonMapper<MessageResponseItem> COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_MESSAGERESPONSEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(MessageResponseItem.class);

  @Override
  public InsertMessageResponse parse(JsonParser jsonParser) throws IOException {
    InsertMessageResponse instance = new InsertMessageResponse();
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
  public void parseField(InsertMessageResponse instance, String fieldName, JsonParser jsonParser)
      throws IOException {
    if ("Message".equals(fieldName)) {
      // A JSON null or non-object value makes the nested mapper return null, so Message ends up
      // null.
      instance.Message = COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_MESSAGERESPONSEITEM__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(InsertMessageResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.Message != null) {
      jsonGenerator.writeFieldName("Message");
      COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_MESSAGERESPONSEITEM__JSONOBJECTMAPPER.serialize(object.Message, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
