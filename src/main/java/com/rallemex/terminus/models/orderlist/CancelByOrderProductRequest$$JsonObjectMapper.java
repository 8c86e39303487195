/*
 * Converts a CancelByOrderProductRequest to and from a JSON object with one string field,
 * OrderProductId, using Jackson streaming tokens. parse walks the object's fields and hands each
 * one to parseField, and serialize writes the field back under the same name.
 */
package com.rallemex.terminus.models.orderlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CancelByOrderProductRequest$$JsonObjectMapper extends JsonMapper<CancelByOrderProductRequest> {
  @Override
  public CancelByOrderProductRequest parse(JsonParser jsonParser) throws IOException {
    CancelByOrderProductRequest instance = new CancelByOrderProductRequest();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by an enclosing mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null, yields null rather than an empty
    // instance.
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
  public void parseField(CancelByOrderProductRequest instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("OrderProductId".equals(fieldName)) {
      instance.setOrderProductId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CancelByOrderProductRequest object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null id is left out entirely instead of being written as null.
    if (object.getOrderProductId() != null) {
      jsonGenerator.writeStringField("OrderProductId", object.getOrderProductId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
