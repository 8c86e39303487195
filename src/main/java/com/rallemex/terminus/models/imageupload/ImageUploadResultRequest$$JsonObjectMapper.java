/*
 * Converts ImageUploadResultRequest to and from JSON with Jackson's streaming API, using the keys
 * OrderItemId, ImageType, Path and BranchDescription. parse reads one object key by key through
 * parseField and skips unknown keys. serialize writes the two ints every time and the two strings
 * only when they are non-null.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImageUploadResultRequest$$JsonObjectMapper extends JsonMapper<ImageUploadResultRequest> {
  @Override
  public ImageUploadResultRequest parse(JsonParser jsonParser) throws IOException {
    ImageUploadResultRequest object = new ImageUploadResultRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object at the start, including a JSON null, yields null.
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
  public void parseField(ImageUploadResultRequest object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("BranchDescription".equals(fieldName)) {
      object.branchDescription = jsonParser.getValueAsString(null);
    } else if ("ImageType".equals(fieldName)) {
      // getValueAsInt turns a JSON null or non-numeric text into 0 and the string "7" into 7, so a
      // bad ImageType cannot be told from a missing one.
      object.imageType = jsonParser.getValueAsInt();
    } else if ("OrderItemId".equals(fieldName)) {
      object.orderItemId = jsonParser.getValueAsInt();
    } else if ("Path".equals(fieldName)) {
      object.path = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ImageUploadResultRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.branchDescription != null) {
      jsonGenerator.writeStringField("BranchDescription", object.branchDescription);
    }
    // Both ints are primitives and are always written, so an unset request sends 0 for each.
    jsonGenerator.writeNumberField("ImageType", object.imageType);
    jsonGenerator.writeNumberField("OrderItemId", object.orderItemId);
    if (object.path != null) {
      jsonGenerator.writeStringField("Path", object.path);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
