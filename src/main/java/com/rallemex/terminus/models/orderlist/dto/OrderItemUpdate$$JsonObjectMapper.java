/*
 * Reads and writes OrderItemUpdate, a JSON object whose only known key is IsSuccess. parse enters
 * the object and skips every other key. serialize always writes the flag.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemUpdate$$JsonObjectMapper extends JsonMapper<OrderItemUpdate> {

  @Override
  public OrderItemUpdate parse(JsonParser jsonParser) throws IOException {
    OrderItemUpdate instance = new OrderItemUpdate();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A non-object response, JSON null included, gives null instead of an instance with
      // IsSuccess false.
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
  public void parseField(OrderItemUpdate instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      // getValueAsBoolean gives false for JSON null or an unconvertible value, and a missing key
      // also leaves the primitive false.
      instance.IsSuccess = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(OrderItemUpdate object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("IsSuccess", object.IsSuccess);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
