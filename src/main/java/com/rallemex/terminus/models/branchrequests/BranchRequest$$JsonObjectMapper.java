/*
 * Converts a BranchRequest to and from JSON with the Jackson streaming API. parse walks one
 * object's keys and hands each value to parseField, which fills HasNextPage and Items, and
 * serialize writes the same two keys back. Items elements go through the shared Items mapper in
 * both directions.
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

public final class BranchRequest$$JsonObjectMapper extends JsonMapper<BranchRequest> {
  /**
   * Looked up once through LoganSquare when this class loads, then reused for every element of the
   * Items array.
   */
  public static final JsonMapper<com.rallemex.terminus.models.branchrequests.Items> COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_ITEMS__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.branchrequests.Items.class);

  @Override
  public BranchRequest parse(JsonParser jsonParser) throws IOException {
    BranchRequest instance = new BranchRequest();
    // A fresh parser has no current token yet, so it is advanced once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as one under an unknown key,
      // so the next step lands on a field name; after a scalar or a fully read array it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BranchRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("HasNextPage".equals(fieldName)) {
      // A JSON null keeps the field null; other tokens are coerced by Jackson, so 1 gives true and
      // 0 gives false.
      instance.setHasNextPage((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsBoolean());
    } else if ("Items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.rallemex.terminus.models.branchrequests.Items> collection0 = new ArrayList<com.rallemex.terminus.models.branchrequests.Items>();
        // The Items mapper returns null for a non-object element, so [{}, 5] gives a two-entry
        // list whose second entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection0.add(COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_ITEMS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setItems(collection0);
      } else {
        instance.setItems((List<com.rallemex.terminus.models.branchrequests.Items>)null);
      }
    }
  }

  @Override
  public void serialize(BranchRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that has already opened the enclosing
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getHasNextPage() != null) {
      jsonGenerator.writeBooleanField("HasNextPage", object.getHasNextPage());
    }

    List<com.rallemex.terminus.models.branchrequests.Items> collection0 = object.getItems();
    if (collection0 != null) {
      jsonGenerator.writeFieldName("Items");
      jsonGenerator.writeStartArray();
      for (com.rallemex.terminus.models.branchrequests.Items item0 : collection0) {
        // Null entries are dropped, so [a, null] is written as a one-element array, and an empty
        // list still writes "Items":[].
        if (item0 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_ITEMS__JSONOBJECTMAPPER.serialize(item0, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
