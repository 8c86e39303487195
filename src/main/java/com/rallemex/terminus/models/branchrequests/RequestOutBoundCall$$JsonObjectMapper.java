/*
 * Converts RequestOutBoundCall to and from JSON with Jackson's streaming API. parse needs the
 * stream at or before an object's opening brace; it passes each field's value to parseField, which
 * fills Id, Status or StatusText and ignores other keys. serialize emits only the non-null
 * properties, with or without the enclosing braces.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestOutBoundCall$$JsonObjectMapper extends JsonMapper<RequestOutBoundCall> {
    public RequestOutBoundCall parse(JsonParser jsonParser) throws IOException {
        RequestOutBoundCall requestOutBoundCall = new RequestOutBoundCall();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as a JSON null, is consumed and the result is null,
        // not an empty call record.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, where parseField expects the parser to be.
            jsonParser.nextToken();
            parseField(requestOutBoundCall, fieldName, jsonParser);
            // Skips any nested structure left under the value so the loop resumes on the next
            // field name or the closing brace.
            jsonParser.skipChildren();
        }
        return requestOutBoundCall;
    }

    public void parseField(RequestOutBoundCall requestOutBoundCall, String key, JsonParser jsonParser) throws IOException {
        if ("Id".equals(key)) {
            // JSON null becomes a null Integer; other tokens go through getValueAsInt, so a string
            // "3" gives 3 and a non-numeric string gives 0.
            requestOutBoundCall.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("Status".equals(key)) {
            requestOutBoundCall.setStatus(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
        } else if ("StatusText".equals(key)) {
            requestOutBoundCall.setStatusText(jsonParser.getValueAsString(null));
        }
    }

    /**
     * Passing false lets a caller write these fields into an object it has already started.
     */
    public void serialize(RequestOutBoundCall requestOutBoundCall, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Missing properties are omitted rather than written as JSON null.
        if (requestOutBoundCall.getId() != null) {
            jsonGenerator.writeNumberField("Id", requestOutBoundCall.getId().intValue());
        }
        if (requestOutBoundCall.getStatus() != null) {
            jsonGenerator.writeNumberField("Status", requestOutBoundCall.getStatus().intValue());
        }
        if (requestOutBoundCall.getStatusText() != null) {
            jsonGenerator.writeStringField("StatusText", requestOutBoundCall.getStatusText());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
