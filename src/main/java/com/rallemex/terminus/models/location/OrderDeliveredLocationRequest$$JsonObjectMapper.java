/*
 * Maps an OrderDeliveredLocationRequest, an order item id plus a latitude and longitude, to and
 * from a JSON object. parse accepts the keys in any order through parseField; serialize reads the
 * public fields directly rather than through getters and writes all three every time.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderDeliveredLocationRequest$$JsonObjectMapper extends JsonMapper<OrderDeliveredLocationRequest> {

  @Override
  public OrderDeliveredLocationRequest parse(JsonParser jsonParser) throws IOException {
    OrderDeliveredLocationRequest instance = new OrderDeliveredLocationRequest();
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
  public void parseField(OrderDeliveredLocationRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Latitude".equals(fieldName)) {
      // getValueAsDouble returns 0.0 for a JSON null or a string that is not a number, so a
      // missing or bad coordinate reads as 0.0.
      instance.Latitude = jsonParser.getValueAsDouble();
    }
    else if ("Longitude".equals(fieldName)) {
      instance.Longitude = jsonParser.getValueAsDouble();
    }
    else if ("OrderItemId".equals(fieldName)) {
      // getValueAsInt truncates a fractional number, so 42.9 becomes 42, and gives 0 for null.
      instance.OrderItemId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(OrderDeliveredLocationRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are never null, so no key is skipped; an object that was never filled in
    // writes 0 for each.
    jsonGenerator.writeNumberField("Latitude", object.Latitude);
    jsonGenerator.writeNumberField("Longitude", object.Longitude);
    jsonGenerator.writeNumberField("OrderItemId", object.OrderItemId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
