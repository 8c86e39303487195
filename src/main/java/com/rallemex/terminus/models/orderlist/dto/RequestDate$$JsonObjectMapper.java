/*
 * Converts a RequestDate to and from a JSON object with Jackson's streaming API under
 * LoganSquare's JsonMapper contract. parse requires the current or first token to open an object,
 * returns null otherwise, and loops over key/value pairs, giving each value token to parseField
 * and skipping any nested structure it left unread. serialize mirrors this in alphabetical key
 * order, omitting null fields.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestDate$$JsonObjectMapper extends JsonMapper<RequestDate> {
  @Override
  public RequestDate parse(JsonParser jsonParser) throws IOException {
    RequestDate instance = new RequestDate();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key; the name is read before advancing because parseField only sees
    // the value token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestDate instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The hour and minute stay null for a JSON null but otherwise coerce, so "9" gives 9 and
    // unparsable text gives 0.
    if ("CustomerRequestHour".equals(fieldName)) {
      instance.setCustomerRequestHour(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    } else if ("CustomerRequestMinute".equals(fieldName)) {
      instance.setCustomerRequestMinute(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    } else if ("DeliveryDate".equals(fieldName)) {
      instance.setDeliveryDate(jsonParser.getValueAsString(null));
    } else if ("DeliveryEstimateDate".equals(fieldName)) {
      instance.setDeliveryEstimateDate(jsonParser.getValueAsString(null));
    } else if ("DeliveryTime".equals(fieldName)) {
      instance.setDeliveryTime(jsonParser.getValueAsString(null));
    } else if ("LeftTime".equals(fieldName)) {
      // leftTime is a primitive long, so a JSON null, a missing key or unparsable text all leave
      // or give 0.
      instance.setLeftTime(jsonParser.getValueAsLong());
    } else if ("RequestedDeliveryDate".equals(fieldName)) {
      instance.setRequestedDeliveryDate(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RequestDate object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false the caller owns the enclosing braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCustomerRequestHour() != null) {
      jsonGenerator.writeNumberField("CustomerRequestHour", object.getCustomerRequestHour());
    }
    if (object.getCustomerRequestMinute() != null) {
      jsonGenerator.writeNumberField("CustomerRequestMinute", object.getCustomerRequestMinute());
    }
    if (object.getDeliveryDate() != null) {
      jsonGenerator.writeStringField("DeliveryDate", object.getDeliveryDate());
    }
    if (object.getDeliveryEstimateDate() != null) {
      jsonGenerator.writeStringField("DeliveryEstimateDate", object.getDeliveryEstimateDate());
    }
    if (object.getDeliveryTime() != null) {
      jsonGenerator.writeStringField("DeliveryTime", object.getDeliveryTime());
    }
    // Always written, so a parsed null LeftTime comes back out as 0.
    jsonGenerator.writeNumberField("LeftTime", object.getLeftTime());
    if (object.getRequestedDeliveryDate() != null) {
      jsonGenerator.writeStringField("RequestedDeliveryDate", object.getRequestedDeliveryDate());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
