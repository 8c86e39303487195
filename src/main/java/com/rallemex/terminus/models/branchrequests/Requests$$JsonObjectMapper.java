/*
 * Converts Requests objects to and from JSON with the Jackson streaming parser and generator, for
 * the LoganSquare library. parse checks that it is positioned on an object, then hands each key
 * and its value to parseField, which matches the key against fixed names and stores the value on
 * the Requests instance; keys it doesn't know are skipped. serialize writes the same keys back and
 * leaves out every field that is null. Nested order items, outbound calls and detail lists go to
 * the mappers for those types, held in static fields.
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

public final class Requests$$JsonObjectMapper extends JsonMapper<Requests> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call that meets a
   * nested value of these types.
   */
  public static final JsonMapper<BranchRequestsOrderItem> COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_BRANCHREQUESTSORDERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(BranchRequestsOrderItem.class);
  public static final JsonMapper<RequestDetails> COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTDETAILS__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestDetails.class);
  public static final JsonMapper<RequestOutBoundCall> COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTOUTBOUNDCALL__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestOutBoundCall.class);

  @Override
  public Requests parse(JsonParser jsonParser) throws IOException {
    Requests instance = new Requests();
    // A fresh parser has no current token yet, so it is advanced once; when a caller has already
    // moved onto the object's opening brace, nothing is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null, an array or a scalar, yields null rather than an empty
    // Requests; skipChildren moves past an array so the caller's stream stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key onto its value, which parseField expects to be the current token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of an object or array value whose key parseField ignored; after a handled
      // or scalar value the current token is not a start token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Requests instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("AvailableToCancel".equals(fieldName)) {
      // A JSON null keeps the field null rather than false; any other token goes through Jackson's
      // boolean coercion.
      instance.setAvailableToCancel(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("ClosedToResponse".equals(fieldName)) {
      instance.setClosedToResponse(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null);
    } else if ("CreatedOn".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string or other scalar, and null for a JSON
      // null or a structure.
      instance.setCreatedOn(jsonParser.getValueAsString(null));
    } else if ("Description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("Details".equals(fieldName)) {
      // Each element up to the closing bracket is parsed by the details mapper, so [] stores an
      // empty list, while a JSON null or any non-array value stores null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RequestDetails> collection1 = new ArrayList<RequestDetails>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTDETAILS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setDetails(collection1);
      } else {
        instance.setDetails((List<RequestDetails>) null);
      }
    } else if ("Id".equals(fieldName)) {
      // The JSON key is Id, but the value goes into requestId.
      instance.setRequestId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("InfoMessage".equals(fieldName)) {
      instance.setInfoMessage(jsonParser.getValueAsString(null));
    } else if ("IsCancel".equals(fieldName)) {
      // Assigned to the public field directly rather than through an accessor.
      instance.isCancel = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
    } else if ("MessageCount".equals(fieldName)) {
      instance.setMessageCount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("OrderItem".equals(fieldName)) {
      instance.setOrderItem(COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_BRANCHREQUESTSORDERITEM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("OutBoundCall".equals(fieldName)) {
      instance.setOutBoundCall(COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTOUTBOUNDCALL__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("OutboundCallReason".equals(fieldName)) {
      instance.setOutboundCallReason(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("OutboundCallReasonText".equals(fieldName)) {
      instance.setOutboundCallReasonText(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Requests object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false the fields are written into an object the caller has already opened, and the
    // caller must close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each field is written only when non-null, so a null field comes out as an absent key rather
    // than a JSON null.
    if (object.getAvailableToCancel() != null) {
      jsonGenerator.writeBooleanField("AvailableToCancel", object.getAvailableToCancel());
    }
    if (object.getClosedToResponse() != null) {
      jsonGenerator.writeBooleanField("ClosedToResponse", object.getClosedToResponse());
    }
    if (object.getCreatedOn() != null) {
      jsonGenerator.writeStringField("CreatedOn", object.getCreatedOn());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("Description", object.getDescription());
    }
    List<RequestDetails> lists1 = object.getDetails();
    if (lists1 != null) {
      jsonGenerator.writeFieldName("Details");
      jsonGenerator.writeStartArray();
      for (RequestDetails listItem1 : lists1) {
        // Null list entries are dropped, so a three-entry list holding one null writes a
        // two-element array.
        if (listItem1 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTDETAILS__JSONOBJECTMAPPER.serialize(listItem1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getRequestId() != null) {
      jsonGenerator.writeNumberField("Id", object.getRequestId().intValue());
    }
    if (object.getInfoMessage() != null) {
      jsonGenerator.writeStringField("InfoMessage", object.getInfoMessage());
    }
    if (object.isCancel != null) {
      jsonGenerator.writeBooleanField("IsCancel", object.isCancel);
    }
    if (object.getMessageCount() != null) {
      jsonGenerator.writeNumberField("MessageCount", object.getMessageCount().intValue());
    }
    if (object.getOrderItem() != null) {
      jsonGenerator.writeFieldName("OrderItem");
      // Passing true makes the nested mapper write its own braces around the order item, after the
      // field name written above.
      COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_BRANCHREQUESTSORDERITEM__JSONOBJECTMAPPER.serialize(object.getOrderItem(), jsonGenerator, true);
    }
    if (object.getOutBoundCall() != null) {
      jsonGenerator.writeFieldName("OutBoundCall");
      COM_RALLEMEX_TERMINUS_MODELS_BRANCHREQUESTS_REQUESTOUTBOUNDCALL__JSONOBJECTMAPPER.serialize(object.getOutBoundCall(), jsonGenerator, true);
    }
    if (object.getOutboundCallReason() != null) {
      jsonGenerator.writeNumberField("OutboundCallReason", object.getOutboundCallReason().intValue());
    }
    if (object.getOutboundCallReasonText() != null) {
      jsonGenerator.writeStringField("OutboundCallReasonText", object.getOutboundCallReasonText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
