/*
 * Maps SuccessResponse to and from a JSON object with the keys IsSuccess and Message for
 * LoganSquare. parse loops over the keys through parseField, and serialize writes them back.
 */
package com.rallemex.terminus.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SuccessResponse$$JsonObjectMapper extends JsonMapper<SuccessResponse> {
    @Override
    public SuccessResponse parse(JsonParser jsonParser) throws IOException {
        SuccessResponse instance = new SuccessResponse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value such as JSON null parses to null, not to a response with success
        // false.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, currentName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(SuccessResponse successResponse, String str, JsonParser jsonParser) throws IOException {
        if ("IsSuccess".equals(str)) {
            // success is a primitive, so a missing IsSuccess leaves it false, and
            // getValueAsBoolean also gives false for JSON null.
            successResponse.success = jsonParser.getValueAsBoolean();
        } else if ("Message".equals(str)) {
            successResponse.message = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(SuccessResponse successResponse, JsonGenerator jsonGenerator, boolean z) throws IOException {
        if (z) {
            jsonGenerator.writeStartObject();
        }
        // Always written, even when never set, so output carries IsSuccess false by default, while
        // a null Message is dropped.
        jsonGenerator.writeBooleanField("IsSuccess", successResponse.success);
        String str = successResponse.message;
        if (str != null) {
            jsonGenerator.writeStringField("Message", str);
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
