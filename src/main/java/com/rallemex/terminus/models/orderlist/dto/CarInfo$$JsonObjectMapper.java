/*
 * Reads and writes CarInfo as a JSON object through Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks the object's keys and hands each value to
 * parseField, which fills the matching string field and ignores any other key. serialize writes
 * the same four keys back and leaves out null fields.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CarInfo$$JsonObjectMapper extends JsonMapper<CarInfo> {
    @Override
    public CarInfo parse(JsonParser jsonParser) throws IOException {
        CarInfo instance = new CarInfo();
        // A fresh parser has no current token yet, so it steps to the first one; a parser a caller
        // has already placed on a value stays where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value that is not an object, such as JSON null or an array, is skipped whole and
        // gives null instead of an empty CarInfo.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // This skips a nested object or array that parseField did not consume, so the next
            // nextToken lands on the following key; for a plain value it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CarInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("CarTime".equals(fieldName)) {
            instance.CarTime = jsonParser.getValueAsString(null);
        } else if ("Driver".equals(fieldName)) {
            instance.Driver = jsonParser.getValueAsString(null);
        } else if ("ExtraVehicle".equals(fieldName)) {
            instance.ExtraVehicle = jsonParser.getValueAsString(null);
        } else if ("Phone".equals(fieldName)) {
            instance.Phone = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(CarInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.CarTime != null) {
            jsonGenerator.writeStringField("CarTime", object.CarTime);
        }

        if (object.Driver != null) {
            jsonGenerator.writeStringField("Driver", object.Driver);
        }

        if (object.ExtraVehicle != null) {
            jsonGenerator.writeStringField("ExtraVehicle", object.ExtraVehicle);
        }

        if (object.Phone != null) {
            jsonGenerator.writeStringField("Phone", object.Phone);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
