/*
 * Reads and writes a LocationResponse, a success flag plus a message, as a JSON object. parse
 * loops over the keys and lets parseField fill the known ones, ignoring others; serialize writes
 * only the non-null fields.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LocationResponse$$JsonObjectMapper extends JsonMapper<LocationResponse> {

  @Override
  public LocationResponse parse(JsonParser jsonParser) throws IOException {
    LocationResponse instance = new LocationResponse();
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
  public void parseField(LocationResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("IsSuccess".equals(fieldName)) {
      // The flag is a Boolean so a JSON null stays null; other values go through
      // getValueAsBoolean, so true gives true while a string such as "yes" gives false.
      instance.IsSuccess = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
    }
    else if ("Message".equals(fieldName)) {
      instance.Message = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LocationResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    Boolean lIsSuccess = object.getIsSuccess();
    // A null flag leaves the key out instead of writing false, keeping an unknown result distinct
    // from false.
    if (lIsSuccess != null) {
      jsonGenerator.writeBooleanField("IsSuccess", lIsSuccess);
    }
    String lMessage = object.getMessage();
    if (lMessage != null) {
      jsonGenerator.writeStringField("Message", lMessage);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
