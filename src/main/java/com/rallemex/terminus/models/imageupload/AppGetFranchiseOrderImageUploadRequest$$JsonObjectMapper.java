/*
 * Converts AppGetFranchiseOrderImageUploadRequest to and from JSON with Jackson's streaming API,
 * mapping the keys Customer, Description, Path, Price and QrCode onto fields of the same names.
 * parse requires the input to open an object and feeds each key to parseField, ignoring unknown
 * keys. serialize emits only non-null fields, in the fixed order Customer, Description, Path,
 * Price, QrCode, regardless of input order.
 */
package com.rallemex.terminus.models.imageupload;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppGetFranchiseOrderImageUploadRequest$$JsonObjectMapper extends JsonMapper<AppGetFranchiseOrderImageUploadRequest> {
  @Override
  public AppGetFranchiseOrderImageUploadRequest parse(JsonParser jsonParser) throws IOException {
    AppGetFranchiseOrderImageUploadRequest instance = new AppGetFranchiseOrderImageUploadRequest();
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
      // Skips any nested object or array under a key, whether the key is unknown or its value
      // unreadable, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppGetFranchiseOrderImageUploadRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Customer".equals(fieldName)) {
      instance.Customer = jsonParser.getValueAsString(null);
    } else if ("Description".equals(fieldName)) {
      instance.Description = jsonParser.getValueAsString(null);
    } else if ("Path".equals(fieldName)) {
      instance.Path = jsonParser.getValueAsString(null);
    } else if ("Price".equals(fieldName)) {
      // A JSON null leaves Price null; numbers and numeric strings convert to double, while other
      // text such as "abc" gives 0.0.
      instance.Price = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
    } else if ("QrCode".equals(fieldName)) {
      instance.QrCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppGetFranchiseOrderImageUploadRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.Customer != null) {
      jsonGenerator.writeStringField("Customer", object.Customer);
    }
    if (object.Description != null) {
      jsonGenerator.writeStringField("Description", object.Description);
    }
    if (object.Path != null) {
      jsonGenerator.writeStringField("Path", object.Path);
    }
    if (object.Price != null) {
      jsonGenerator.writeNumberField("Price", object.Price.doubleValue());
    }
    if (object.QrCode != null) {
      jsonGenerator.writeStringField("QrCode", object.QrCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
