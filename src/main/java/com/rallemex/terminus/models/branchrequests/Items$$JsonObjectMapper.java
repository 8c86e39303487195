/*
 * Converts an Items entry, whose only field is the BranchRequests list, to and from JSON. parse
 * walks the object's keys, parseField builds the list, and serialize writes it back as an array.
 * Each element passes through the shared Requests mapper in both directions.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Items$$JsonObjectMapper extends JsonMapper<Items> {
  /**
   * Obtained once from LoganSquare when the class loads and shared by parsing and serializing.
   */
  public static final JsonMapper<com.rallemex.terminus.models.branchrequests.Requests> COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTS__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.branchrequests.Requests.class);

  @Override
  public Items parse(JsonParser jsonParser) throws IOException {
    Items instance = new Items();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input is skipped and yields null rather than an empty Items.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values under unrecognised keys; after the array branch the parser already
      // sits on END_ARRAY, so nothing more is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Items instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("BranchRequests".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.rallemex.terminus.models.branchrequests.Requests> collection0 = new ArrayList<com.rallemex.terminus.models.branchrequests.Requests>();
        // Each nextToken moves onto the next element, which is handed to the Requests mapper, so
        // an empty array [] gives an empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection0.add(COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setBranchRequests(collection0);
      } else {
        // Any non-array value, including a JSON null, leaves the list null, and serialize then
        // omits the key.
        instance.setBranchRequests((List<com.rallemex.terminus.models.branchrequests.Requests>)null);
      }
    }
  }

  @Override
  public void serialize(Items object, JsonGenerator jsonGenerator, boolean writeStartAndEnd)
      throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<com.rallemex.terminus.models.branchrequests.Requests> collection0 = object.getBranchRequests();
    if (collection0 != null) {
      jsonGenerator.writeFieldName("BranchRequests");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so the written array can be shorter than the list, and an empty
      // list still writes "BranchRequests":[].
      for (com.rallemex.terminus.models.branchrequests.Requests item0 : collection0) {
        if (item0 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTS__JSONOBJECTMAPPER.serialize(item0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
