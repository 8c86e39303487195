/*
 * Converts DemandCreateModel to and from a JSON object keyed OrderItemId, Subject and Description.
 * parse hands each key to parseField and passes over the ones it does not know. serialize always
 * writes both numbers and writes Description only when it is non-null.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DemandCreateModel$$JsonObjectMapper extends JsonMapper<DemandCreateModel> {

  @Override
  public DemandCreateModel parse(JsonParser jsonParser) throws IOException {
    DemandCreateModel object = new DemandCreateModel();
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
      parseField(object, fieldName, jsonParser);
      // After parseField reads a scalar this does nothing. If the value under an unknown key was
      // an object or array, it skips the whole subtree so that the next nextToken lands on a key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DemandCreateModel object, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("Description".equals(fieldName)) {
      // The null default means a JSON null or an object value leaves Description null rather than
      // empty, while a number such as 12 becomes the text "12".
      object.setDescription(jsonParser.getValueAsString(null));
    } else if ("OrderItemId".equals(fieldName)) {
      object.setOrderItemId(jsonParser.getValueAsInt());
    } else if ("Subject".equals(fieldName)) {
      object.setSubject(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(DemandCreateModel object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("Description", object.getDescription());
    }
    jsonGenerator.writeNumberField("OrderItemId", object.getOrderItemId());
    jsonGenerator.writeNumberField("Subject", object.getSubject());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
