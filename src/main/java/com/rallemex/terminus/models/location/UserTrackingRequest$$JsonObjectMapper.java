/*
 * Converts UserTrackingRequest objects to and from JSON with Jackson's streaming parser and
 * generator. parse moves to the opening brace and walks the object key by key, handing each value
 * to parseField. parseField matches the key exactly and stores the value as a string, ignoring
 * unknown keys. serialize writes only the non-null fields, with or without the surrounding braces.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserTrackingRequest$$JsonObjectMapper extends JsonMapper<UserTrackingRequest> {
  @Override
  public UserTrackingRequest parse(JsonParser jsonParser) throws IOException {
    UserTrackingRequest instance = new UserTrackingRequest();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // a value, as when another mapper delegates here, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, gives null rather than an empty
    // instance; skipChildren passes over an array's contents so the caller's stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field-name token: the name is read, then the parser steps onto its
    // value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A nested object or array under an unknown key is skipped to its closing token so the next
      // nextToken reaches the next key; on scalar values this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserTrackingRequest instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    // Keys are case-sensitive, so "appversion" is ignored. getValueAsString(null) gives null for
    // JSON null, objects and arrays, and text for numbers and booleans. A repeated key keeps its
    // last value.
    if ("Appversion".equals(fieldName)) {
      instance.Appversion = jsonParser.getValueAsString(null);
    } else if ("BaseToken".equals(fieldName)) {
      instance.BaseToken = jsonParser.getValueAsString(null);
    } else if ("PlayerId".equals(fieldName)) {
      instance.PlayerId = jsonParser.getValueAsString(null);
    } else if ("Version".equals(fieldName)) {
      instance.Version = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(UserTrackingRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that already opened an object write these fields into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing the output leaves them
    // null again.
    if (object.Appversion != null) {
      jsonGenerator.writeStringField("Appversion", object.Appversion);
    }
    if (object.BaseToken != null) {
      jsonGenerator.writeStringField("BaseToken", object.BaseToken);
    }
    if (object.PlayerId != null) {
      jsonGenerator.writeStringField("PlayerId", object.PlayerId);
    }
    if (object.Version != null) {
      jsonGenerator.writeStringField("Version", object.Version);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
