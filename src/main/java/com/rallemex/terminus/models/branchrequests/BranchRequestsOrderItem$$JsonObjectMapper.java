/*
 * Reads and writes a BranchRequestsOrderItem as JSON. parse steps through one object and passes
 * each value to parseField, which sets the two integer ids and hands the nested Product to the
 * shared BranchRequestsProduct mapper. serialize writes the non-null fields back in the same
 * shape.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BranchRequestsOrderItem$$JsonObjectMapper extends JsonMapper<BranchRequestsOrderItem> {
  /**
   * Looked up once via LoganSquare and used both for reading and for writing Product.
   */
  public static final JsonMapper<com.rallemex.terminus.models.branchrequests.BranchRequestsProduct> COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_BRANCHREQUESTSPRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.branchrequests.BranchRequestsProduct.class);

  @Override
  public BranchRequestsOrderItem parse(JsonParser jsonParser) throws IOException {
    BranchRequestsOrderItem instance = new BranchRequestsOrderItem();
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
      // Skips a nested value left unread, such as an object under an unrecognised key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BranchRequestsOrderItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Id".equals(fieldName)) {
      // A JSON null stays null; otherwise Jackson converts the token, so "12" gives 12 and an
      // unconvertible value gives 0.
      instance.setId((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsInt());
    } else if ("OrderId".equals(fieldName)) {
      instance.setOrderId((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : jsonParser.getValueAsInt());
    } else if ("Product".equals(fieldName)) {
      // The product mapper reads the whole nested object, and for a JSON null or any other
      // non-object value it returns null, so Product ends up null.
      instance.setProduct(COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_BRANCHREQUESTSPRODUCT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(BranchRequestsOrderItem object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // With false only the fields are written, for embedding in an object the caller already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeNumberField("Id", object.getId());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeNumberField("OrderId", object.getOrderId());
    }
    // A null Product omits the key; otherwise the nested object is written with its own braces.
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("Product");
      COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_BRANCHREQUESTSPRODUCT__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
