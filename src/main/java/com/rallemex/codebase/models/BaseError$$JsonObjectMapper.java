/*
 * Converts between JSON and BaseError with LoganSquare. parse walks the object's fields and hands
 * the "Error" value to the shared Error mapper, and serialize writes that value back only when it
 * is set. All other keys are skipped.
 */
package com.rallemex.codebase.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseError$$JsonObjectMapper extends JsonMapper<BaseError> {
  public static final JsonMapper<Error> COM_RALLEMEX_CODEBASE_MODELS_ERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(Error.class);

  @Override
  public BaseError parse(JsonParser jsonParser) throws IOException {
    BaseError instance = new BaseError();
    // A parser that has not started has no current token yet, so it steps to the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and gives
    // null instead of an empty BaseError.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren moves past a nested object or array that parseField ignored, so
      // {"Extra":{"a":1}} does not throw the loop off. On a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseError instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The match is case-sensitive, so a key "error" is ignored.
    if ("Error".equals(fieldName)) {
      instance.error = COM_RALLEMEX_CODEBASE_MODELS_ERROR__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(BaseError object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller embed these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.error != null) {
      jsonGenerator.writeFieldName("Error");
      COM_RALLEMEX_CODEBASE_MODELS_ERROR__JSONOBJECTMAPPER.serialize(object.error, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
