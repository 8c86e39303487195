/*
 * Converts User objects to and from JSON as a LoganSquare mapper. parse steps through one JSON
 * object and passes each key to parseField, which sets the matching property through its setter
 * and ignores other keys. serialize reads through the getters and omits null properties.
 */
package com.rallemex.terminus.models.login.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class User$$JsonObjectMapper extends JsonMapper<User> {
  @Override
  public User parse(JsonParser jASParser) throws IOException {
    User instance = new User();
    // Moves a parser that has not started onto its first token before checking for START_OBJECT.
    if (jASParser.getCurrentToken() == null) {
      jASParser.nextToken();
    }
    // A non-object value, such as a JSON null, is skipped and produces null instead of a User.
    if (jASParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jASParser.skipChildren();
      return null;
    }
    while (jASParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jASParser.getCurrentName();
      jASParser.nextToken();
      parseField(instance, fieldName, jASParser);
      // Jumps past any nested object or array under an unhandled key, so the next loop step reads
      // a field name.
      jASParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(User instance, String fieldName, JsonParser jASParser) throws IOException {
    if ("Name".equals(fieldName)) {
      // getValueAsString(null) maps a JSON null to a null name. The same holds for Token below.
      instance.setName(jASParser.getValueAsString(null));
    } else if ("Token".equals(fieldName)) {
      instance.setToken(jASParser.getValueAsString(null));
    } else if ("Type".equals(fieldName)) {
      instance.setType(jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsInt() : null);
    } else if ("UserId".equals(fieldName)) {
      // JSON null gives a null userId. Otherwise the value is coerced by getValueAsInt, so "15"
      // becomes 15.
      instance.setUserId(jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(User object, JsonGenerator jASGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jASGenerator.writeStartObject();
    }

    if (object.getName() != null) {
      jASGenerator.writeStringField("Name", object.getName());
    }

    if (object.getToken() != null) {
      jASGenerator.writeStringField("Token", object.getToken());
    }

    if (object.getType() != null) {
      jASGenerator.writeNumberField("Type", object.getType());
    }

    if (object.getUserId() != null) {
      jASGenerator.writeNumberField("UserId", object.getUserId());
    }

    if (writeStartAndEnd) {
      jASGenerator.writeEndObject();
    }
  }
}
