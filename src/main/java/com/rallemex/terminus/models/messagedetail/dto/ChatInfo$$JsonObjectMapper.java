/*
 * Converts ChatInfo to and from JSON. parseField reads InfoMessage and IsChatAvailable, and
 * serialize writes both back.
 */
package com.rallemex.terminus.models.messagedetail.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatInfo$$JsonObjectMapper extends JsonMapper<ChatInfo> {
    
    @Override
    public ChatInfo parse(JsonParser jsonParser) throws IOException {
        ChatInfo instance = new ChatInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, JSON null included, is skipped and yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any nested value a member left unread, so the next pass starts on a member
            // name.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(ChatInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("InfoMessage".equals(fieldName)) {
            instance.setInfoMessage(jsonParser.getValueAsString(null));
        } else if ("IsChatAvailable".equals(fieldName)) {
            // The field is set directly. getValueAsBoolean gives false for JSON null or an
            // unconvertible value, and an absent member also leaves it false.
            instance.IsChatAvailable = jsonParser.getValueAsBoolean();
        }
    }
    
    @Override
    public void serialize(ChatInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getInfoMessage() != null) {
            jsonGenerator.writeStringField("InfoMessage", object.getInfoMessage());
        }
        // The boolean is always written, so false appears explicitly, while a null InfoMessage is
        // left out.
        jsonGenerator.writeBooleanField("IsChatAvailable", object.isChatAvailable());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
