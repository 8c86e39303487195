/*
 * Maps DemandSubjectResponse, a JSON object whose SubjectList key holds an array of
 * DemandSubjectItem objects. parse walks the outer keys, and parseField builds the list by handing
 * each array element to the item mapper held in a static field. serialize writes the list back
 * through the same mapper. A SubjectList value that is not an array becomes a null list, and a
 * null list is written as a missing key.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DemandSubjectResponse$$JsonObjectMapper extends JsonMapper<DemandSubjectResponse> {
  /**
   * Resolved once when the class loads and reused for every element in both directions.
   */
  public static final JsonMapper<DemandSubjectItem> COM_RALLEMEX_TERMINUS_MODELS_DEMAND_DEMANDSUBJECTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DemandSubjectItem.class);

  @Override
  public DemandSubjectResponse parse(JsonParser jsonParser) throws IOException {
    DemandSubjectResponse object = new DemandSubjectResponse();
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
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(DemandSubjectResponse object, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("SubjectList".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<DemandSubjectItem> list = new ArrayList<DemandSubjectItem>();
        // Each nextToken steps onto an element's first token, and the item mapper then consumes
        // that element up to its closing brace. The item mapper returns null for a null element,
        // which is still added, so [{...}, null] gives a two-entry list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_RALLEMEX_TERMINUS_MODELS_DEMAND_DEMANDSUBJECTITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.setSubjectList(list);
      } else {
        object.setSubjectList(null);
      }
    }
  }

  @Override
  public void serialize(DemandSubjectResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<DemandSubjectItem> lsubjectList = object.getSubjectList();
    if (lsubjectList != null) {
      jsonGenerator.writeFieldName("SubjectList");
      jsonGenerator.writeStartArray();

      for (DemandSubjectItem element : lsubjectList) {
        // Null entries are left out, so a list of three with one null is written as an array of
        // two.
        if (element != null) {
          COM_RALLEMEX_TERMINUS_MODELS_DEMAND_DEMANDSUBJECTITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
