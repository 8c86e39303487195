/*
 * Converts VersionModel to and from JSON in the same way as InfoResponse's mapper. parse reads one
 * object and passes each key to parseField, which fills Force, Message and StoreUrl and ignores
 * any other key. serialize always writes Force and writes each string only when it is non-null.
 */
package com.rallemex.terminus.models.appinformation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class VersionModel$$JsonObjectMapper extends JsonMapper<VersionModel> {

  @Override
  public VersionModel parse(JsonParser jsonParser) throws IOException {
    VersionModel instance = new VersionModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a top-level array, returns null rather than an empty VersionModel.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested content of any object or array value so that the loop resumes at the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VersionModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Force".equals(fieldName)) {
      instance.Force = jsonParser.getValueAsBoolean();
    } else if ("Message".equals(fieldName)) {
      instance.Message = jsonParser.getValueAsString(null);
    } else if ("StoreUrl".equals(fieldName)) {
      instance.StoreUrl = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(VersionModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Force is a primitive, so it is written even when false; a missing "Force" key and an
    // explicit false both parse back to false.
    jsonGenerator.writeBooleanField("Force", object.Force);
    if (object.Message != null) {
      jsonGenerator.writeStringField("Message", object.Message);
    }
    if (object.StoreUrl != null) {
      jsonGenerator.writeStringField("StoreUrl", object.StoreUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
