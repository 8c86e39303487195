/*
 * Maps OrderItemImageUploadResponse between JSON and its single isSuccess field under the key
 * IsSuccess, using Jackson's streaming parser and generator. parse ignores every other key, and
 * serialize omits the key when the field is null, so a null comes back from a round trip as an
 * absent key.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemImageUploadResponse$$JsonObjectMapper extends JsonMapper<OrderItemImageUploadResponse> {
  @Override
  public OrderItemImageUploadResponse parse(JsonParser jsonParser) throws IOException {
    OrderItemImageUploadResponse object = new OrderItemImageUploadResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key name; duplicate keys are each parsed, so the last one wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(OrderItemImageUploadResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      object.isSuccess = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(OrderItemImageUploadResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write IsSuccess into an object it has already opened and will
    // close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.isSuccess != null) {
      jsonGenerator.writeBooleanField("IsSuccess", object.isSuccess);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
