/*
 * Reads and writes OrderCountResponse, a JSON object wrapping one OrderItemCount object under the
 * key OrderItemCount. Nested work goes to the OrderItemCount mapper, looked up once from
 * LoganSquare and held in a static field that both parseField and serialize use. parse finds the
 * opening brace and feeds each key to parseField, which hands the value to that mapper. serialize
 * writes the wrapper's own braces only when asked.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderCountResponse$$JsonObjectMapper extends JsonMapper<OrderCountResponse> {
  public static final JsonMapper<OrderItemCount> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMCOUNT__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemCount.class);

  @Override
  public OrderCountResponse parse(JsonParser jsonParser) throws IOException {
    OrderCountResponse instance = new OrderCountResponse();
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
      // The nested parse stops on its own END_OBJECT, so the skipChildren that follows has nothing
      // to skip and the loop moves on to the next key.
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderCountResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("OrderItemCount".equals(fieldName)) {
      // A JSON null or a non-object value makes the nested parse return null, so the field ends up
      // null.
      instance.OrderItemCount = COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMCOUNT__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(OrderCountResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null OrderItemCount is left out of the output entirely rather than written as JSON null.
    if (object.OrderItemCount != null) {
      jsonGenerator.writeFieldName("OrderItemCount");
      // Passing true makes the nested mapper write its own braces, because only the field name has
      // been written here.
      COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMCOUNT__JSONOBJECTMAPPER.serialize(object.OrderItemCount, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
