/*
 * Reads and writes OrderDetailResponse, whose JSON object holds one OrderDetailItem under the key
 * OrderItemDetail. A static OrderDetailItem mapper, obtained once from LoganSquare, does all
 * nested reading and writing for both directions. parse enters the outer object and passes each
 * key to parseField; serialize emits the key and nested object only when the field is set.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDetailResponse$$JsonObjectMapper extends JsonMapper<OrderDetailResponse> {
  public static final JsonMapper<OrderDetailItem> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERDETAILITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderDetailItem.class);

  @Override
  public OrderDetailResponse parse(JsonParser jsonParser) throws IOException {
    OrderDetailResponse instance = new OrderDetailResponse();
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
      // Once the nested mapper has returned, the parser sits on that object's END_OBJECT, so this
      // call is a no-op and the outer loop reads the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderDetailResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("OrderItemDetail".equals(fieldName)) {
      // If the value is null or not an object, the nested parse skips it and returns null, leaving
      // the field null.
      instance.OrderItemDetail = COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERDETAILITEM__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(OrderDetailResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With a null detail the key is omitted, so the output is just the enclosing braces when
    // writeStartAndEnd is true.
    if (object.OrderItemDetail != null) {
      jsonGenerator.writeFieldName("OrderItemDetail");
      COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERDETAILITEM__JSONOBJECTMAPPER.serialize(object.OrderItemDetail, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
