/*
 * Reads and writes ExtraProductItem as a JSON object. parse walks the keys and passes each value
 * to parseField, which fills String, Boolean and Integer fields. serialize writes each non-null
 * field with the JSON type that matches its Java type. Keys other than the five known ones are
 * skipped.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ExtraProductItem$$JsonObjectMapper extends JsonMapper<ExtraProductItem> {
    @Override
    public ExtraProductItem parse(JsonParser jsonParser) throws IOException {
        ExtraProductItem instance = new ExtraProductItem();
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
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ExtraProductItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("Image".equals(fieldName)) {
            instance.Image = jsonParser.getValueAsString(null);
        } else if ("IsActive".equals(fieldName)) {
            // A JSON null token keeps the Boolean null. Any other value is coerced, so a number 1
            // gives true and a value that cannot be read as a boolean gives false.
            instance.IsActive = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
        } else if ("Name".equals(fieldName)) {
            instance.Name = jsonParser.getValueAsString(null);
        } else if ("OrderExtraProductId".equals(fieldName)) {
            // JSON null stays null. Other values are coerced to int, so 2.7 becomes 2 and a string
            // that is not a number becomes 0.
            instance.OrderExtraProductId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("Quantity".equals(fieldName)) {
            instance.Quantity = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        }
    }

    @Override
    public void serialize(ExtraProductItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these keys into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.Image != null) {
            jsonGenerator.writeStringField("Image", object.Image);
        }

        if (object.IsActive != null) {
            // The Boolean is unboxed here, which the null check above allows.
            jsonGenerator.writeBooleanField("IsActive", object.IsActive);
        }

        if (object.Name != null) {
            jsonGenerator.writeStringField("Name", object.Name);
        }

        if (object.OrderExtraProductId != null) {
            jsonGenerator.writeNumberField("OrderExtraProductId", object.OrderExtraProductId.intValue());
        }

        if (object.Quantity != null) {
            jsonGenerator.writeNumberField("Quantity", object.Quantity.intValue());
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
