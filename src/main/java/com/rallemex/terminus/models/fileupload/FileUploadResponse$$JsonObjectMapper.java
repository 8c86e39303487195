/*
 * Converts FileUploadResponse to and from JSON through Jackson's streaming API, reading and
 * writing only the keys "IsSuccess" and "Message". parse checks that the input opens an object,
 * then hands each key with its value token to parseField, and keys it does not know are ignored.
 * serialize writes the same keys, leaving out any field that is null.
 */
package com.rallemex.terminus.models.fileupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FileUploadResponse$$JsonObjectMapper extends JsonMapper<FileUploadResponse> {
  @Override
  public FileUploadResponse parse(JsonParser jsonParser) throws IOException {
    FileUploadResponse instance = new FileUploadResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a bare string, is skipped whole and
    // yields null, not an empty instance.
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
  public void parseField(FileUploadResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      // A JSON null keeps isSuccess null; other tokens go through getValueAsBoolean, so a string
      // such as "yes" becomes false.
      instance.isSuccess = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
    } else if ("Message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(FileUploadResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
