/*
 * Maps FloristRefundResponse, a JSON object whose FloristRefundReasons key holds an array of
 * FloristSelectionModel objects. parseField fills the list by handing each element to that type's
 * mapper. serialize writes the list back through the same mapper, wrapping each element in its own
 * braces. A value that is not an array sets the list to null, and a null list is written as an
 * absent key.
 */
package com.rallemex.terminus.models.demand;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.orderlist.dto.FloristSelectionModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FloristRefundResponse$$JsonObjectMapper extends JsonMapper<FloristRefundResponse> {
  /**
   * Obtained from LoganSquare once when the class loads and reused for reading and writing every
   * element.
   */
  public static final JsonMapper<FloristSelectionModel> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTSELECTIONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FloristSelectionModel.class);

  @Override
  public FloristRefundResponse parse(JsonParser jsonParser) throws IOException {
    FloristRefundResponse object = new FloristRefundResponse();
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
      // When parseField has read the whole array, the parser sits on END_ARRAY, where skipChildren
      // does nothing. It acts only on an unread object or array under some other key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(FloristRefundResponse object, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("FloristRefundReasons".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<FloristSelectionModel> list = new ArrayList<FloristSelectionModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTSELECTIONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        object.setFloristRefundReasons(list);
      } else {
        object.setFloristRefundReasons(null);
      }
    }
  }

  @Override
  public void serialize(FloristRefundResponse object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<FloristSelectionModel> lfloristRefundReasons = object.getFloristRefundReasons();
    if (lfloristRefundReasons != null) {
      jsonGenerator.writeFieldName("FloristRefundReasons");
      jsonGenerator.writeStartArray();

      for (FloristSelectionModel element : lfloristRefundReasons) {
        // Null entries are dropped, so the written array can be shorter than the list, and reading
        // it back does not restore them.
        if (element != null) {
          COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTSELECTIONMODEL__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
