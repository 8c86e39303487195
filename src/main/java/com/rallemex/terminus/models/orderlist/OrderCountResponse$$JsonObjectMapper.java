/*
 * Reads and writes an OrderCountResponse: a JSON object with a nested OrderItemCount object plus
 * integer PageCount and TotalCount. parse loops over the fields and dispatches each to parseField.
 * The nested object goes through a mapper looked up once from LoganSquare when the class loads,
 * and serialize writes the same field names back.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.orderlist.dto.OrderItemCount;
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
      parseField(instance, fieldName, jsonParser);
      // After parseField consumes a nested object, the parser sits on its END_OBJECT, so this does
      // nothing. For an unrecognized field whose value is an object or array, it skips the whole
      // value so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderCountResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("OrderItemCount".equals(fieldName)) {
      // The nested parse starts on the START_OBJECT token that is already current here; a JSON
      // null value makes it return null.
      instance.setOrderItemCount(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMCOUNT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("PageCount".equals(fieldName)) {
      instance.setPageCount(jsonParser.getValueAsInt());
    } else if ("TotalCount".equals(fieldName)) {
      instance.setTotalCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(OrderCountResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderItemCount() != null) {
      jsonGenerator.writeFieldName("OrderItemCount");
      COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMCOUNT__JSONOBJECTMAPPER.serialize(object.getOrderItemCount(), jsonGenerator, true);
    }
    // The counts are primitives, so they are always written, as 0 when never set.
    jsonGenerator.writeNumberField("PageCount", object.getPageCount());
    jsonGenerator.writeNumberField("TotalCount", object.getTotalCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
