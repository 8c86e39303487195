/*
 * Converts a Receiver to and from a JSON object using Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse checks that an object starts, then passes each
 * key and value to parseField, which matches the key by exact, case-sensitive name and calls the
 * matching setter; unknown keys are ignored. serialize writes the same keys in alphabetical order
 * and leaves out null ones.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Receiver$$JsonObjectMapper extends JsonMapper<Receiver> {
  @Override
  public Receiver parse(JsonParser jsonParser) throws IOException {
    Receiver instance = new Receiver();
    // A fresh parser has no current token yet, so it is advanced once; a parser already on a token
    // is used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, yields null; skipChildren steps
    // past a whole array so the caller's parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread (an unknown key, or a value of an
      // unexpected shape), this skips to its closing token so the next nextToken lands on the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * String fields use getValueAsString(null), which gives null for a JSON null and the text form
   * of numbers, e.g. "PostalCode": 1234 becomes "1234".
   */
  @Override
  public void parseField(Receiver instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("AddressDescription".equals(fieldName)) {
      instance.setAddressDescription(jsonParser.getValueAsString(null));
    } else if ("AddressType".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as null; otherwise getValueAsInt coerces, so 7 and
      // "7" both give 7 while "x" gives 0. Latitude and Longitude below follow the same rule as
      // doubles.
      instance.setAddressType(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Integer) jsonParser.getValueAsInt() : null);
    } else if ("CallCode".equals(fieldName)) {
      instance.setCallCode(jsonParser.getValueAsString(null));
    } else if ("CallNumber".equals(fieldName)) {
      instance.setCallNumber(jsonParser.getValueAsString(null));
    } else if ("City".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("CompanyName".equals(fieldName)) {
      instance.setCompanyName(jsonParser.getValueAsString(null));
    } else if ("Country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("District".equals(fieldName)) {
      instance.setDistrict(jsonParser.getValueAsString(null));
    } else if ("Latitude".equals(fieldName)) {
      instance.setLatitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("Longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? (Double) jsonParser.getValueAsDouble() : null);
    } else if ("Name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("PostalCode".equals(fieldName)) {
      instance.setPostalCode(jsonParser.getValueAsString(null));
    } else if ("Region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("ShowDirections".equals(fieldName)) {
      // A JSON null or a missing key leaves the primitive false; true, a non-zero integer or the
      // string "true" give true.
      instance.setShowDirections(jsonParser.getValueAsBoolean());
    } else if ("State".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so the caller must open and close the
   * surrounding object itself.
   */
  @Override
  public void serialize(Receiver object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("Address", object.getAddress());
    }
    if (object.getAddressDescription() != null) {
      jsonGenerator.writeStringField("AddressDescription", object.getAddressDescription());
    }
    if (object.getAddressType() != null) {
      jsonGenerator.writeNumberField("AddressType", object.getAddressType());
    }
    if (object.getCallCode() != null) {
      jsonGenerator.writeStringField("CallCode", object.getCallCode());
    }
    if (object.getCallNumber() != null) {
      jsonGenerator.writeStringField("CallNumber", object.getCallNumber());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("City", object.getCity());
    }
    if (object.getCompanyName() != null) {
      jsonGenerator.writeStringField("CompanyName", object.getCompanyName());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("Country", object.getCountry());
    }
    if (object.getDistrict() != null) {
      jsonGenerator.writeStringField("District", object.getDistrict());
    }
    if (object.getLatitude() != null) {
      jsonGenerator.writeNumberField("Latitude", object.getLatitude());
    }
    if (object.getLongitude() != null) {
      jsonGenerator.writeNumberField("Longitude", object.getLongitude());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("Name", object.getName());
    }
    if (object.getPostalCode() != null) {
      jsonGenerator.writeStringField("PostalCode", object.getPostalCode());
    }
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("Region", object.getRegion());
    }
    // Written unconditionally because the primitive has no null state; an untouched Receiver emits
    // "ShowDirections":false.
    jsonGenerator.writeBooleanField("ShowDirections", object.isShowDirections());
    if (object.getState() != null) {
      jsonGenerator.writeStringField("State", object.getState());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
