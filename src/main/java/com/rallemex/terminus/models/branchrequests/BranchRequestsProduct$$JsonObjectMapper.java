/*
 * Maps the four string fields of a BranchRequestsProduct to and from a flat JSON object. parse
 * walks the keys and parseField copies each recognised string, while serialize writes back only
 * the non-null ones.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BranchRequestsProduct$$JsonObjectMapper extends JsonMapper<BranchRequestsProduct> {
  @Override
  public BranchRequestsProduct parse(JsonParser jsonParser) throws IOException {
    BranchRequestsProduct instance = new BranchRequestsProduct();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object token yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips objects or arrays under any key, since none of the four fields reads past its own
      // token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BranchRequestsProduct instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("Code".equals(fieldName)) {
      // A JSON null, object or array gives null, and a number or boolean gives its text, so 42
      // becomes "42".
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("Image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("Name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("VariantName".equals(fieldName)) {
      instance.setVariantName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BranchRequestsProduct object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, and the caller supplies the
    // surrounding braces.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are omitted rather than written as JSON null.
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("Code", object.getCode());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("Image", object.getImage());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("Name", object.getName());
    }
    if (object.getVariantName() != null) {
      jsonGenerator.writeStringField("VariantName", object.getVariantName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
