/*
 * Converts CargoBusinessListRequest to and from JSON with LoganSquare over Jackson's streaming
 * API. parse walks one object's fields and passes each to parseField, which fills OrderItemId.
 * serialize writes the field back and leaves it out when it is null.
 */
package com.rallemex.terminus.models.cargo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CargoBusinessListRequest$$JsonObjectMapper extends JsonMapper<CargoBusinessListRequest> {
    public CargoBusinessListRequest$$JsonObjectMapper() {
    }

    public CargoBusinessListRequest parse(JsonParser parser) throws IOException {
        CargoBusinessListRequest request = new CargoBusinessListRequest();
        // A parser that has not started yet is moved to its first token.
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        // Input that is not an object, such as an array or JSON null, is skipped whole and gives
        // null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(request, fieldName, parser);
                // Skips any object or array value that parseField left unread, so the next token
                // is the next field name.
                parser.skipChildren();
            }
            return request;
        }
    }

    public void parseField(CargoBusinessListRequest request, String fieldName, JsonParser parser) throws IOException {
        if ("OrderItemId".equals(fieldName)) {
            // Keeps a JSON null as a null Integer instead of the 0 that getValueAsInt would
            // return.
            request.OrderItemId = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null : parser.getValueAsInt();
        }

    }

    public void serialize(CargoBusinessListRequest request, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        // Passing false writes only the field, for a caller that has already opened the object.
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        if (request.OrderItemId != null) {
            generator.writeNumberField("OrderItemId", request.OrderItemId);
        }

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }

    }
}
