/*
 * Maps LoginResponse objects to and from JSON whose "User" key holds a nested object. The nested
 * work is delegated to the User mapper kept in a static field. parseField hands the parser to it
 * while positioned on the value, and serialize writes the key and then lets it write a braced
 * object.
 */
package com.rallemex.terminus.models.login;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.login.dto.User;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {
  /**
   * The User mapper is looked up once from LoganSquare's registry when this class loads, then
   * shared by every call.
   */
  public static final JsonMapper<User> COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_USER__JSONOBJECTMAPPER = LoganSquare.mapperFor(User.class);

  @Override
  public LoginResponse parse(JsonParser jsonParser) throws IOException {
    LoginResponse instance = new LoginResponse();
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
  public void parseField(LoginResponse instance, String fieldName, JsonParser jsonParser) throws
      IOException {
    // The User mapper starts at the value token. For "User": null it returns null without moving.
    // For an object it stops on the object's closing brace, so the skipChildren in parse does
    // nothing.
    if ("User".equals(fieldName)) {
      instance.User = COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_USER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(LoginResponse object, JsonGenerator jsonGenerator, boolean
      writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The key is written only when a User is present. The nested serialize is passed true because
    // the value needs its own braces inside this object.
    if (object.User != null) {
      jsonGenerator.writeFieldName("User");
      COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_USER__JSONOBJECTMAPPER.serialize(object.User, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
