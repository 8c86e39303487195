/*
 * Converts ImageUploadPathResponse to and from JSON through Jackson's streaming parser and
 * generator. parse walks one object's keys and passes each value to parseField, which fills
 * isSuccess and path from the keys IsSuccess and Path. serialize writes them back under the same
 * keys and leaves out null fields.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImageUploadPathResponse$$JsonObjectMapper extends JsonMapper<ImageUploadPathResponse> {
  @Override
  public ImageUploadPathResponse parse(JsonParser jsonParser) throws IOException {
    ImageUploadPathResponse object = new ImageUploadPathResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level null, scalar or array gives null rather than an empty object, and skipChildren
    // first moves past an array's contents.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Consumes any nested object or array that parseField did not read, so the next nextToken
      // lands on the following key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(ImageUploadPathResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      // Only an explicit JSON null keeps null; other tokens go through getValueAsBoolean, so 1 or
      // the string "true" become true.
      object.isSuccess = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
    } else if ("Path".equals(fieldName)) {
      object.path = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ImageUploadPathResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.isSuccess != null) {
      jsonGenerator.writeBooleanField("IsSuccess", object.isSuccess);
    }
    if (object.path != null) {
      jsonGenerator.writeStringField("Path", object.path);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
