/*
 * Maps LocationRequestItem objects to and from JSON objects with numeric fields. parse walks the
 * object and passes each value to parseField. parseField converts the value to int, double or long
 * by key. serialize always writes all four numbers.
 */
package com.rallemex.terminus.models.location.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LocationRequestItem$$JsonObjectMapper extends JsonMapper<LocationRequestItem> {
  @Override
  public LocationRequestItem parse(JsonParser jsonParser) throws IOException {
    LocationRequestItem instance = new LocationRequestItem();
    // A fresh parser is advanced onto its first token; one already placed on a value is left
    // there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object yields null, with array contents skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips the contents of a nested object or array under an unknown key, so the loop
      // stays on key boundaries.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LocationRequestItem instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // getValueAsInt turns JSON null or an unconvertible value into 0, and a missing key leaves the
    // field at 0. Either way the result can't be told from a real 0.
    if ("DriverId".equals(fieldName)) {
      instance.DriverId = jsonParser.getValueAsInt();
    } else if ("Latitude".equals(fieldName)) {
      // The double conversions also parse numeric strings, so "56.9" gives 56.9, while null gives
      // 0.0.
      instance.Latitude = jsonParser.getValueAsDouble();
    } else if ("Longitude".equals(fieldName)) {
      instance.Longitude = jsonParser.getValueAsDouble();
    } else if ("TimeStamp".equals(fieldName)) {
      instance.TimeStamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(LocationRequestItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitives cannot be null, so no field is skipped; an item never filled in is written with
    // every value at zero.
    jsonGenerator.writeNumberField("DriverId", object.DriverId);
    jsonGenerator.writeNumberField("Latitude", object.Latitude);
    jsonGenerator.writeNumberField("Longitude", object.Longitude);
    jsonGenerator.writeNumberField("TimeStamp", object.TimeStamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
