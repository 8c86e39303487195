/*
 * Converts CheckQrCodeResponse to and from JSON with Jackson's streaming API, handling only the
 * case-sensitive keys "IsSuccess" and "Message". parse walks one object and delegates each key to
 * parseField, silently dropping unknown keys. serialize writes each key only when its field is
 * non-null, and it can omit the enclosing braces.
 */
package com.rallemex.terminus.models.franchise;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckQrCodeResponse$$JsonObjectMapper extends JsonMapper<CheckQrCodeResponse> {
  @Override
  public CheckQrCodeResponse parse(JsonParser jsonParser) throws IOException {
    CheckQrCodeResponse instance = new CheckQrCodeResponse();
    // A parser that has not been read yet has no current token, so it is advanced once; a parser
    // already on the opening brace is not moved.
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
  public void parseField(CheckQrCodeResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      // JSON null keeps isSuccess null so serialize can omit it; true, a nonzero integer or the
      // string "true" give true.
      instance.isSuccess = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
    } else if ("Message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CheckQrCodeResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.isSuccess != null) {
      jsonGenerator.writeBooleanField("IsSuccess", object.isSuccess);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("Message", object.message);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
