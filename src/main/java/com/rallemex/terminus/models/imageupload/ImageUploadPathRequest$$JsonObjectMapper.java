/*
 * Converts ImageUploadPathRequest to and from JSON with Jackson's streaming API, using the keys
 * "ImageType" and "OrderItemId". parse accepts only an object and hands each key to parseField,
 * which converts the value to int. serialize writes both keys every time, because the fields are
 * primitive ints and cannot be null.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ImageUploadPathRequest$$JsonObjectMapper extends JsonMapper<ImageUploadPathRequest> {
  @Override
  public ImageUploadPathRequest parse(JsonParser jsonParser) throws IOException {
    ImageUploadPathRequest instance = new ImageUploadPathRequest();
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
  public void parseField(ImageUploadPathRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ImageType".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null or unparseable text and truncates a fraction, so 3.7
      // becomes 3; a missing key also leaves 0.
      instance.imageType = jsonParser.getValueAsInt();
    } else if ("OrderItemId".equals(fieldName)) {
      instance.orderItemId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ImageUploadPathRequest object, JsonGenerator jsonGenerator,
                        boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("ImageType", object.imageType);
    jsonGenerator.writeNumberField("OrderItemId", object.orderItemId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
