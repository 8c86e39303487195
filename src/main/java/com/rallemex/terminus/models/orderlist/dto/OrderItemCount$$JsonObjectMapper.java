/*
 * Reads and writes OrderItemCount as a flat JSON object of five integer counters. parse enters the
 * object and passes each key to parseField, which converts the value with Jackson's getValueAsInt
 * and ignores unknown keys. serialize writes all five counters every time, zeros included, so a
 * round trip never drops a key.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemCount$$JsonObjectMapper extends JsonMapper<OrderItemCount> {

  @Override
  public OrderItemCount parse(JsonParser jsonParser) throws IOException {
    OrderItemCount instance = new OrderItemCount();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Any value other than an object, such as JSON null or an array, is skipped whole and the
      // caller receives null.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Unknown keys holding arrays or objects are stepped over here; a counter value is a scalar,
      // so this is a no-op for it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemCount instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("DeliveredCount".equals(fieldName)) {
      // getValueAsInt converts rather than fails: a JSON string "12" gives 12, a float 3.9 gives
      // 3, and null or an unconvertible value gives 0.
      instance.DeliveredCount = jsonParser.getValueAsInt();
    } else if ("FilterCount".equals(fieldName)) {
      instance.FilterCount = jsonParser.getValueAsInt();
    } else if ("FilterDeliveredCount".equals(fieldName)) {
      instance.FilterDeliveredCount = jsonParser.getValueAsInt();
    } else if ("FilterUnDeliveredCount".equals(fieldName)) {
      instance.FilterUnDeliveredCount = jsonParser.getValueAsInt();
    } else if ("UndeliveredCount".equals(fieldName)) {
      instance.UndeliveredCount = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(OrderItemCount object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The counters are primitives with no null state, so each one is written unconditionally.
    jsonGenerator.writeNumberField("DeliveredCount", object.DeliveredCount);
    jsonGenerator.writeNumberField("FilterCount", object.FilterCount);
    jsonGenerator.writeNumberField("FilterDeliveredCount", object.FilterDeliveredCount);
    jsonGenerator.writeNumberField("FilterUnDeliveredCount", object.FilterUnDeliveredCount);
    jsonGenerator.writeNumberField("UndeliveredCount", object.UndeliveredCount);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
