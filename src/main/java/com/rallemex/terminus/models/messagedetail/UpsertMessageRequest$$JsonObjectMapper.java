/*
 * Reads and writes UpsertMessageRequest JSON, delegating the nested Message object to the
 * UpsertMessageItem mapper. parse runs the usual key loop. parseField handles the three known
 * keys: an int or null, a nested object, and a string. serialize writes only the non-null fields,
 * so an unset BranchReasonId or Message is left out rather than written as null.
 */
package com.rallemex.terminus.models.messagedetail;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class UpsertMessageRequest$$JsonObjectMapper extends JsonMapper<UpsertMessageRequest> {
  /**
   * The nested item mapper is looked up once when the class loads and is shared by parse and
   * serialize.
   */
  public static final JsonMapper<UpsertMessageItem> COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_UPSERTMESSAGEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpsertMessageItem.class);

  @Override
  public UpsertMessageRequest parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException {
    UpsertMessageRequest instance = new UpsertMessageRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UpsertMessageRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("BranchReasonId".equals(fieldName)) {
      // The explicit null check keeps a JSON null as a null Integer; getValueAsInt alone would
      // turn it into 0.
      instance.BranchReasonId = jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("Message".equals(fieldName)) {
      // The nested parse returns null when the value is not an object, for example "Message":"hi".
      instance.Message = COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_UPSERTMESSAGEITEM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("OrderItemId".equals(fieldName)) {
      instance.OrderItemId = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UpsertMessageRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    if (object.BranchReasonId != null) {
      jsonGenerator.writeNumberField("BranchReasonId", object.BranchReasonId.intValue());
    }
    if (object.Message != null) {
      jsonGenerator.writeFieldName("Message");
      // true because only the field name has been written, so the nested mapper must open and
      // close its own object.
      COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_UPSERTMESSAGEITEM__JSONOBJECTMAPPER.serialize(object.Message, jsonGenerator, true);
    }
    if (object.OrderItemId != null) {
      jsonGenerator.writeStringField("OrderItemId", object.OrderItemId);
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
