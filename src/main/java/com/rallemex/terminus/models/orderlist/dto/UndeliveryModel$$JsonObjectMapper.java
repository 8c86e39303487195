/*
 * Converts an UndeliveryModel to and from a JSON object with Jackson's streaming API under
 * LoganSquare's JsonMapper contract. parse returns null unless an object starts, then hands each
 * key's value to parseField and skips unread nested structures; serialize writes Name only when
 * non-null and PhotoRequired always.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UndeliveryModel$$JsonObjectMapper extends JsonMapper<UndeliveryModel> {
  @Override
  public UndeliveryModel parse(JsonParser jsonParser) throws IOException {
    UndeliveryModel instance = new UndeliveryModel();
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
  public void parseField(UndeliveryModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("PhotoRequired".equals(fieldName)) {
      // A JSON null or a missing key leaves false; true, a non-zero integer or the string "true"
      // give true.
      instance.setPhotoRequired(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(UndeliveryModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("Name", object.getName());
    }
    // The primitive flag has no null state, so it is emitted even for a default instance.
    jsonGenerator.writeBooleanField("PhotoRequired", object.isPhotoRequired());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
