/*
 * Reads and writes ImageUploadResultResponse as JSON with Jackson's streaming API, where the only
 * mapped key is IsSuccess. parse steps through one object's keys, hands each value to parseField
 * and skips whatever nested value it leaves. serialize writes IsSuccess only when it is set.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImageUploadResultResponse$$JsonObjectMapper extends JsonMapper<ImageUploadResultResponse> {
  @Override
  public ImageUploadResultResponse parse(JsonParser jsonParser) throws IOException {
    ImageUploadResultResponse object = new ImageUploadResultResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object root returns null instead of a response with isSuccess unset.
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
  public void parseField(ImageUploadResultResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      // Only an explicit JSON null keeps null; a number is true when it is nonzero, and a string
      // is true only when it reads true.
      object.isSuccess = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(ImageUploadResultResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
