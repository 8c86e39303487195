/*
 * Reads and writes BaseKeyValue as a JSON object for LoganSquare, matching the keys Extra, Id,
 * IsPhotoRequired, Name and Value and leaving other keys unread. parse walks the object and hands
 * each value to parseField, while serialize writes only non-null fields.
 */
package com.rallemex.terminus.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseKeyValue$$JsonObjectMapper extends JsonMapper<BaseKeyValue> {
    @Override
    public BaseKeyValue parse(JsonParser jsonParser) throws IOException {
        BaseKeyValue instance = new BaseKeyValue();
        // A fresh parser has no current token yet, so it is advanced once to reach the value to
        // read.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as JSON null or an array, is skipped and yields null
        // instead of an empty instance.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String currentName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, currentName, jsonParser);
            // Discards the nested contents of an object or array value that parseField did not
            // consume, so the loop resumes at this object's next key.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(BaseKeyValue baseKeyValue, String str, JsonParser jsonParser) throws IOException {
        if ("Extra".equals(str)) {
            baseKeyValue.extra = jsonParser.getValueAsString(null);
        } else if ("Id".equals(str)) {
            // An explicit JSON null keeps id null instead of 0, and the same check guards
            // photoRequired below.
            baseKeyValue.id = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
        } else if ("IsPhotoRequired".equals(str)) {
            baseKeyValue.photoRequired = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null;
        } else if ("Name".equals(str)) {
            baseKeyValue.name = jsonParser.getValueAsString(null);
        } else if ("Value".equals(str)) {
            baseKeyValue.value = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(BaseKeyValue baseKeyValue, JsonGenerator jsonGenerator, boolean z) throws IOException {
        // With z false the braces are left to the caller, which embeds these fields in an object
        // it has already opened.
        if (z) {
            jsonGenerator.writeStartObject();
        }
        // Each null field is omitted rather than written as JSON null.
        String str = baseKeyValue.extra;
        if (str != null) {
            jsonGenerator.writeStringField("Extra", str);
        }
        Integer num = baseKeyValue.id;
        if (num != null) {
            jsonGenerator.writeNumberField("Id", num.intValue());
        }
        Boolean bool = baseKeyValue.photoRequired;
        if (bool != null) {
            jsonGenerator.writeBooleanField("IsPhotoRequired", bool.booleanValue());
        }
        String str2 = baseKeyValue.name;
        if (str2 != null) {
            jsonGenerator.writeStringField("Name", str2);
        }
        String str3 = baseKeyValue.value;
        if (str3 != null) {
            jsonGenerator.writeStringField("Value", str3);
        }
        if (z) {
            jsonGenerator.writeEndObject();
        }
    }
}
