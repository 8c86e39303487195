/*
 * Maps an OrderListResponse: a list of OrderListItem objects plus integer PageCount and
 * TotalCount. parse reads the fields one by one into parseField, which hands each list element to
 * a nested OrderListItem mapper fetched from LoganSquare when the class loads. serialize writes
 * the list and the counts back with the same mapper.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.orderlist.dto.OrderListItem;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class OrderListResponse$$JsonObjectMapper extends JsonMapper<OrderListResponse> {
  public static final JsonMapper<OrderListItem> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderListItem.class);

  @Override
  public OrderListResponse parse(JsonParser jsonParser) throws IOException {
    OrderListResponse instance = new OrderListResponse();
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
      // Moves past the value of an unrecognized object or array field; after a fully read item
      // list the parser is on END_ARRAY and this has no effect.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderListResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Either key fills the same list; if both appear, the later one replaces the earlier one.
    if ("OrderItemList".equals(fieldName) || "OrderListItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderListItem> collection1 = new ArrayList<OrderListItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element's parse starts on that element's opening token; a JSON null element
          // yields null, which is added as is.
          collection1.add(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERLISTITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setOrderListItems(collection1);
      } else {
        // A JSON null or any other non-array value leaves the list null.
        instance.setOrderListItems(null);
      }
    } else if ("PageCount".equals(fieldName)) {
      instance.setPageCount(jsonParser.getValueAsInt());
    } else if ("TotalCount".equals(fieldName)) {
      instance.setTotalCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(OrderListResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderListItems() != null) {
      // Output always uses the OrderItemList key, even when the input used OrderListItems.
      jsonGenerator.writeFieldName("OrderItemList");
      jsonGenerator.writeStartArray();
      for (OrderListItem _item : object.getOrderListItems()) {
        // Null items are skipped, so the written array can be shorter than the list.
        if (_item != null) {
          COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERLISTITEM__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("PageCount", object.getPageCount());
    jsonGenerator.writeNumberField("TotalCount", object.getTotalCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
