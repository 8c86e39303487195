/*
 * Converts ChatFile objects to and from JSON. parse feeds each member of one object to parseField,
 * and serialize writes Name, Type and Url back, omitting any that are null.
 */
package com.rallemex.terminus.models.messagedetail.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatFile$$JsonObjectMapper extends JsonMapper<ChatFile> {
    
    @Override
    public ChatFile parse(JsonParser jsonParser) throws IOException {
        ChatFile instance = new ChatFile();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as JSON null, is skipped and yields null rather than
        // a ChatFile.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any nested object or array left unread, such as an unknown member's value, so
            // the loop resumes at the next member name.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(ChatFile instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("Name".equals(fieldName)) {
            instance.setName(jsonParser.getValueAsString(null));
        } else if ("Type".equals(fieldName)) {
            // Type is an Integer, so JSON null stays null. Any other value goes through
            // getValueAsInt, which gives 0 when it cannot convert. An absent member also leaves
            // Type null.
            instance.setType(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
        } else if ("Url".equals(fieldName)) {
            instance.setUrl(jsonParser.getValueAsString(null));
        }
    }
    
    @Override
    public void serialize(ChatFile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getName() != null) {
            jsonGenerator.writeStringField("Name", object.getName());
        }
        // Omitting a null Type keeps the round trip exact, because parsing the output leaves Type
        // null again.
        if (object.getType() != null) {
            jsonGenerator.writeNumberField("Type", object.getType());
        }
        if (object.getUrl() != null) {
            jsonGenerator.writeStringField("Url", object.getUrl());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
