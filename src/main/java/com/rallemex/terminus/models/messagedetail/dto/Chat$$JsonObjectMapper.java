/*
 * Converts Chat objects to and from JSON with Jackson's streaming parser and generator. parse
 * walks the members of one JSON object and passes each name and value to parseField, which sets
 * the matching Chat property and ignores unknown names. MessageList arrays are read element by
 * element through a shared ChatMessage mapper. serialize writes the same member names back and
 * leaves out null strings and a null list.
 */
package com.rallemex.terminus.models.messagedetail.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.List;

public final class Chat$$JsonObjectMapper extends JsonMapper<Chat> {
    /**
     * Looked up once when the class loads and shared by parse and serialize for every MessageList
     * element.
     */
    public static final JsonMapper<ChatMessage> COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATMESSAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(ChatMessage.class);
    
    @Override
    public Chat parse(JsonParser jsonParser) throws IOException {
        Chat instance = new Chat();
        // A fresh parser has no current token yet, so it is moved onto the first one. A parser
        // already on a value, as for an array element, stays where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A value that is not an object, such as JSON null or an array, is skipped so the parser
        // stays in step, and yields null instead of a Chat.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField left the parser on an object or array it did not read, such as an
            // unknown member's nested value, this jumps to its matching end so the next nextToken
            // lands on the next member name. After scalars or a fully read array it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }
    
    @Override
    public void parseField(Chat instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("Address".equals(fieldName)) {
            instance.setAddress(jsonParser.getValueAsString(null));
        } else if ("BranchReasonName".equals(fieldName)) {
            instance.setBranchReasonName(jsonParser.getValueAsString(null));
        } else if ("ChatId".equals(fieldName)) {
            instance.setChatId(jsonParser.getValueAsString(null));
        } else if ("CustomerId".equals(fieldName)) {
            // getValueAsInt gives 0 for JSON null or an unconvertible value, so these ints read as
            // 0 rather than absent.
            instance.setCustomerId(jsonParser.getValueAsInt());
        } else if ("MessageList".equals(fieldName)) {
            // Any non-array value, JSON null included, sets the list to null, while an empty array
            // gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                java.util.ArrayList<ChatMessage> collection1 = new java.util.ArrayList<ChatMessage>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    ChatMessage mappedValue1;
                    // The loop's nextToken already put the parser on the element's first token.
                    // Whatever the mapper returns, null included, is added.
                    mappedValue1 = COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATMESSAGE__JSONOBJECTMAPPER.parse(jsonParser);
                    collection1.add(mappedValue1);
                }
                instance.setMessageList(collection1);
            } else {
                instance.setMessageList((List<ChatMessage>) null);
            }
        } else if ("OrderProductId".equals(fieldName)) {
            instance.setOrderProductId(jsonParser.getValueAsInt());
        } else if ("ProductImage".equals(fieldName)) {
            instance.setProductImage(jsonParser.getValueAsString(null));
        } else if ("ProductName".equals(fieldName)) {
            instance.setProductName(jsonParser.getValueAsString(null));
        } else if ("WantedDeliveryTime".equals(fieldName)) {
            instance.setWantedDeliveryTime(jsonParser.getValueAsString(null));
        }
    }
    
    /**
     * With writeStartAndEnd false only the members are written, for a caller that opens and closes
     * the enclosing object itself.
     */
    @Override
    public void serialize(Chat object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAddress() != null) {
            jsonGenerator.writeStringField("Address", object.getAddress());
        }
        if (object.getBranchReasonName() != null) {
            jsonGenerator.writeStringField("BranchReasonName", object.getBranchReasonName());
        }
        if (object.getChatId() != null) {
            jsonGenerator.writeStringField("ChatId", object.getChatId());
        }
        jsonGenerator.writeNumberField("CustomerId", object.getCustomerId());
        java.util.List<ChatMessage> lmessageList = object.getMessageList();
        // A null list is left out entirely. Null elements are skipped, so [a, null, b] is written
        // as a two-element array.
        if (lmessageList != null) {
            jsonGenerator.writeFieldName("MessageList");
            jsonGenerator.writeStartArray();
            for (ChatMessage element : lmessageList) {
                if (element != null) {
                    COM_RALLEMEX_TERMINUS_MODELS_MESSAGEDETAIL_DTO_CHATMESSAGE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("OrderProductId", object.getOrderProductId());
        if (object.getProductImage() != null) {
            jsonGenerator.writeStringField("ProductImage", object.getProductImage());
        }
        if (object.getProductName() != null) {
            jsonGenerator.writeStringField("ProductName", object.getProductName());
        }
        if (object.getWantedDeliveryTime() != null) {
            jsonGenerator.writeStringField("WantedDeliveryTime", object.getWantedDeliveryTime());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
