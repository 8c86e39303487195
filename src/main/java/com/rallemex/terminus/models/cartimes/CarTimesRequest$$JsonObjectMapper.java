/*
 * Converts CarTimesRequest to and from JSON. parse passes each object field to parseField, and
 * serialize always writes OrderItemId.
 */
package com.rallemex.terminus.models.cartimes;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CarTimesRequest$$JsonObjectMapper extends JsonMapper<CarTimesRequest> {
    public CarTimesRequest$$JsonObjectMapper() {
    }

    public CarTimesRequest parse(JsonParser parser) throws IOException {
        CarTimesRequest request = new CarTimesRequest();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }

        // Input that is not an object is skipped and gives null instead of a request.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(request, fieldName, parser);
                // Skips an unread nested value so the loop resumes at the next field name.
                parser.skipChildren();
            }

            return request;
        }
    }

    public void parseField(CarTimesRequest request, String fieldName, JsonParser parser) throws IOException {
        if ("OrderItemId".equals(fieldName)) {
            // The field is a primitive int, so a JSON null or a non-numeric value becomes 0
            // through getValueAsInt.
            request.OrderItemId = parser.getValueAsInt();
        }

    }

    public void serialize(CarTimesRequest request, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        // No null check is needed because an int always has a value. A request that was never set
        // writes OrderItemId as 0.
        generator.writeNumberField("OrderItemId", request.OrderItemId);
        if (writeStartAndEnd) {
            generator.writeEndObject();
        }

    }
}
