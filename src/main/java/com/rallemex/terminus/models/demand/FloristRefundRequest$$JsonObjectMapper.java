/*
 * Maps FloristRefundRequest to and from a JSON object holding two integers, OrderProductId and
 * RefundReason. parse moves onto the object, reads each key's value through parseField and skips
 * any nested content left behind. serialize writes both numbers back.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FloristRefundRequest$$JsonObjectMapper extends JsonMapper<FloristRefundRequest> {

  @Override
  public FloristRefundRequest parse(JsonParser jsonParser) throws IOException {
    FloristRefundRequest object = new FloristRefundRequest();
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
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(FloristRefundRequest object, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("OrderProductId".equals(fieldName)) {
      // Keys are compared case-sensitively. A value that does not convert, such as null or
      // non-numeric text, becomes 0, so a missing key and a null key look the same afterwards.
      object.setOrderProductId(jsonParser.getValueAsInt());
    } else if ("RefundReason".equals(fieldName)) {
      object.setRefundReason(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(FloristRefundRequest object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both fields are written even when they are 0, since int fields have no unset state to omit.
    jsonGenerator.writeNumberField("OrderProductId", object.getOrderProductId());
    jsonGenerator.writeNumberField("RefundReason", object.getRefundReason());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
