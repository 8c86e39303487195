/*
 * Converts RequestDetails to and from JSON with Jackson's streaming parser and generator. parse
 * checks that the stream sits on an object, then walks each field name, moves to its value and
 * hands it to parseField, which sets the matching property; unrecognised keys are ignored.
 * serialize writes only non-null properties, and can leave out the braces so the fields go into an
 * object the caller already opened.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestDetails$$JsonObjectMapper extends JsonMapper<RequestDetails> {
    public RequestDetails parse(JsonParser jsonParser) throws IOException {
        RequestDetails requestDetails = new RequestDetails();
        // A fresh parser has read no token yet, so one step is needed to reach the opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a field name; the next call moves onto that field's value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(requestDetails, fieldName, jsonParser);
            // If the value was a nested object or array, for example under an unrecognised key,
            // this skips past it so the loop's nextToken lands on the next field name; on a scalar
            // it does nothing.
            jsonParser.skipChildren();
        }
        return requestDetails;
    }

    public void parseField(RequestDetails requestDetails, String key, JsonParser jsonParser) throws IOException {
        if ("BranchDetailType".equals(key)) {
            // A JSON null gives a null Integer; any other token goes through getValueAsInt, so
            // "12" gives 12 and "abc" gives 0.
            requestDetails.setBranchDetailType(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("CreatedOn".equals(key)) {
            // Returns null for a JSON null, and for an object or array value as well.
            requestDetails.setCreatedOn(jsonParser.getValueAsString(null));
        } else if ("Description".equals(key)) {
            requestDetails.setDescription(jsonParser.getValueAsString(null));
        } else if ("Id".equals(key)) {
            requestDetails.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        }
    }

    public void serialize(RequestDetails requestDetails, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null properties are left out rather than written as JSON null; parsing the output still
        // leaves them null.
        if (requestDetails.getBranchDetailType() != null) {
            jsonGenerator.writeNumberField("BranchDetailType", requestDetails.getBranchDetailType().intValue());
        }
        if (requestDetails.getCreatedOn() != null) {
            jsonGenerator.writeStringField("CreatedOn", requestDetails.getCreatedOn());
        }
        if (requestDetails.getDescription() != null) {
            jsonGenerator.writeStringField("Description", requestDetails.getDescription());
        }
        if (requestDetails.getId() != null) {
            jsonGenerator.writeNumberField("Id", requestDetails.getId().intValue());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
