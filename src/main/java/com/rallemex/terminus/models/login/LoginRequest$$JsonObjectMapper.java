/*
 * Maps LoginRequest objects to and from JSON holding a username and a password. parse checks for
 * an opening brace and sends each key to parseField, which stores matching values as strings.
 * serialize writes only the non-null fields.
 */
package com.rallemex.terminus.models.login;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginRequest$$JsonObjectMapper extends JsonMapper<LoginRequest> {
  @Override
  public LoginRequest parse(JsonParser jsonParser) throws IOException {
    LoginRequest instance = new LoginRequest();
    // The parser is advanced only if it has not started yet, so a caller may hand over a parser
    // already on the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null instead of an empty request.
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
  public void parseField(LoginRequest instance, String fieldName, JsonParser jsonParser) throws
      IOException {
    // The exact, case-sensitive key names are matched. Null, object or array values become null,
    // and unknown keys are ignored.
    if ("Password".equals(fieldName)) {
      instance.Password = jsonParser.getValueAsString(null);
    } else if ("Username".equals(fieldName)) {
      instance.Username = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(LoginRequest object, JsonGenerator jsonGenerator, boolean
      writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is omitted, so a request with only a username serializes as a single key.
    if (object.Password != null) {
      jsonGenerator.writeStringField("Password", object.Password);
    }
    if (object.Username != null) {
      jsonGenerator.writeStringField("Username", object.Username);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
