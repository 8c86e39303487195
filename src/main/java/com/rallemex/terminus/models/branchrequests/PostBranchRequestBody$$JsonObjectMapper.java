/*
 * Reads and writes a PostBranchRequestBody as a JSON object holding one Description string. parse
 * walks the keys, parseField keeps only Description, and serialize writes it back when it is set.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PostBranchRequestBody$$JsonObjectMapper extends JsonMapper<PostBranchRequestBody> {
  @Override
  public PostBranchRequestBody parse(JsonParser jsonParser) throws IOException {
    PostBranchRequestBody instance = new PostBranchRequestBody();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Values under any other key, including nested objects or arrays, are skipped here.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PostBranchRequestBody instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Description".equals(fieldName)) {
      // A JSON null, object or array gives null, and a number or boolean is stored as its text.
      instance.setDescription(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PostBranchRequestBody object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // With false only the field is written, inside an object the caller already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // When writeStartAndEnd is true and Description is null, the output is {}.
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("Description", object.getDescription());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
