/*
 * Converts OrderItemUpdateResponse to and from JSON with the Jackson streaming API, following
 * LoganSquare's JsonMapper contract. parse walks one object token by token and passes each field
 * to parseField. parseField matches the exact capitalized keys and keeps a JSON null as a Java
 * null. serialize writes only the fields that are non-null.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemUpdateResponse$$JsonObjectMapper extends JsonMapper<OrderItemUpdateResponse> {
  @Override
  public OrderItemUpdateResponse parse(JsonParser jsonParser) throws IOException {
    OrderItemUpdateResponse instance = new OrderItemUpdateResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that does not start with an object, such as an array or a bare value, is skipped and
    // yields null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves to its value and calls parseField, then calls skipChildren so
    // that an unknown nested object or array is passed over whole and the loop resumes at the next
    // key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemUpdateResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      instance.setIsSuccess(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("Messages".equals(fieldName)) {
      instance.setMessages(jsonParser.getValueAsString(null));
    } else if ("OrderItemId".equals(fieldName)) {
      instance.setOrderItemId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(OrderItemUpdateResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    
    if (object.getIsSuccess() != null) {
      jsonGenerator.writeBooleanField("IsSuccess", object.getIsSuccess());
    }
    
    if (object.getMessages() != null) {
      jsonGenerator.writeStringField("Messages", object.getMessages());
    }
    
    if (object.getOrderItemId() != null) {
      jsonGenerator.writeNumberField("OrderItemId", object.getOrderItemId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
