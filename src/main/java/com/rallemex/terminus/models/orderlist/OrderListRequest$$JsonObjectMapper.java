/*
 * Maps an OrderListRequest to and from JSON: store, status and page integers, optional start and
 * end date strings, an optional delivery code and a list of integer order product ids. parse
 * advances to the opening brace, then feeds each field's value token to parseField, which matches
 * names exactly and case-sensitively. serialize writes the same names back.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderListRequest$$JsonObjectMapper extends JsonMapper<OrderListRequest> {
  @Override
  public OrderListRequest parse(JsonParser jsonParser) throws IOException {
    OrderListRequest instance = new OrderListRequest();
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
      // Skips the value of any field parseField ignored when that value is an object or array;
      // after scalars and after the fully read id array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderListRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("OrderProductIds".equals(fieldName)) {
      // A non-array value, including JSON null, sets the list to null instead of leaving the
      // model's default empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Null elements are kept as null, so [1, null, 2] parses to a list of three entries.
          collection1.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
        }
        instance.setOrderProductIds(collection1);
      } else {
        instance.setOrderProductIds(null);
      }
    } else if ("deliveryCode".equals(fieldName)) {
      instance.setDeliveryCode(jsonParser.getValueAsString(null));
    } else if ("endDate".equals(fieldName)) {
      instance.setEndDate(jsonParser.getValueAsString(null));
    } else if ("orderStatus".equals(fieldName)) {
      instance.setOrderStatus(jsonParser.getValueAsInt());
    } else if ("page".equals(fieldName)) {
      instance.setPage(jsonParser.getValueAsInt());
    } else if ("startDate".equals(fieldName)) {
      instance.setStartDate(jsonParser.getValueAsString(null));
    } else if ("storeId".equals(fieldName)) {
      instance.setStoreId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(OrderListRequest object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // An empty list still writes an empty array, while a null list leaves the field out.
    if (object.getOrderProductIds() != null) {
      jsonGenerator.writeFieldName("OrderProductIds");
      jsonGenerator.writeStartArray();
      for (Integer _item : object.getOrderProductIds()) {
        // Null entries are dropped here, so a parsed [1, null, 2] is written back as [1, 2].
        if (_item != null) {
          jsonGenerator.writeNumber(_item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getDeliveryCode() != null) {
      jsonGenerator.writeStringField("deliveryCode", object.getDeliveryCode());
    }
    if (object.getEndDate() != null) {
      jsonGenerator.writeStringField("endDate", object.getEndDate());
    }
    // orderStatus, page and storeId are primitives and always appear, as 0 when unset.
    jsonGenerator.writeNumberField("orderStatus", object.getOrderStatus());
    jsonGenerator.writeNumberField("page", object.getPage());
    if (object.getStartDate() != null) {
      jsonGenerator.writeStringField("startDate", object.getStartDate());
    }
    jsonGenerator.writeNumberField("storeId", object.getStoreId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
