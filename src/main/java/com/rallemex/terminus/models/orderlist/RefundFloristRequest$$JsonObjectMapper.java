/*
 * Converts a RefundFloristRequest to and from a JSON object with two integer fields,
 * OrderProductId and RefundReason. parse dispatches each field to parseField, and serialize writes
 * both fields.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RefundFloristRequest$$JsonObjectMapper extends JsonMapper<RefundFloristRequest> {
  @Override
  public RefundFloristRequest parse(JsonParser jsonParser) throws IOException {
    RefundFloristRequest instance = new RefundFloristRequest();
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
      // Skips the object or array value of an unrecognized field so the next field name is read
      // correctly.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RefundFloristRequest instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("OrderProductId".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "12" into 12 and yields 0 for null or for
      // text that cannot be converted.
      instance.setOrderProductId(jsonParser.getValueAsInt());
    } else if ("RefundReason".equals(fieldName)) {
      instance.setRefundReason(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(RefundFloristRequest object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both fields are always written, so an unset request sends 0 for each.
    jsonGenerator.writeNumberField("OrderProductId", object.getOrderProductId());
    jsonGenerator.writeNumberField("RefundReason", object.getRefundReason());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
