/*
 * Converts AppGetFranchiseOrderImageUploadResponse to and from JSON with Jackson's streaming API,
 * limited to the keys "IsSuccess" and "Message". parse accepts only an object, hands each key to
 * parseField and ignores the rest. serialize writes a key only when its field is non-null, so an
 * empty response becomes {}.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppGetFranchiseOrderImageUploadResponse$$JsonObjectMapper extends JsonMapper<AppGetFranchiseOrderImageUploadResponse> {
  @Override
  public AppGetFranchiseOrderImageUploadResponse parse(JsonParser jsonParser) throws IOException {
    AppGetFranchiseOrderImageUploadResponse instance = new AppGetFranchiseOrderImageUploadResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that does not open an object, for example a top-level array, is skipped in full and
    // returns null rather than an empty response.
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
  public void parseField(AppGetFranchiseOrderImageUploadResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      instance.isSuccess = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
    } else if ("Message".equals(fieldName)) {
      // Key matching is case-sensitive, so "message" is ignored; JSON null, objects and arrays
      // leave message null.
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppGetFranchiseOrderImageUploadResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
