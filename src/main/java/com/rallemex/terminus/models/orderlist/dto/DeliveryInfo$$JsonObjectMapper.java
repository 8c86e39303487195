/*
 * Reads and writes DeliveryInfo as a JSON object. parse walks its keys and passes each value to
 * parseField, which fills six string fields directly and hands the Info object to the BaseKeyValue
 * mapper. serialize writes each non-null field and nests Info as its own object. Unknown keys are
 * skipped.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.BaseKeyValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeliveryInfo$$JsonObjectMapper extends JsonMapper<DeliveryInfo> {
    /**
     * This mapper is looked up once when the class loads, and parse and serialize share it for the
     * nested Info value.
     */
    public static final JsonMapper<BaseKeyValue> COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(BaseKeyValue.class);

    @Override
    public DeliveryInfo parse(JsonParser jsonParser) throws IOException {
        DeliveryInfo instance = new DeliveryInfo();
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
    public void parseField(DeliveryInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("DeliveredName".equals(fieldName)) {
            // getValueAsString returns text for any scalar, so a number 5 becomes "5"; JSON null,
            // objects and arrays give null.
            instance.DeliveredName = jsonParser.getValueAsString(null);
        } else if ("DeliveryCode".equals(fieldName)) {
            instance.DeliveryCode = jsonParser.getValueAsString(null);
        } else if ("DeliveryDate".equals(fieldName)) {
            instance.DeliveryDate = jsonParser.getValueAsString(null);
        } else if ("DeliveryTime".equals(fieldName)) {
            instance.DeliveryTime = jsonParser.getValueAsString(null);
        } else if ("DriverName".equals(fieldName)) {
            instance.DriverName = jsonParser.getValueAsString(null);
        } else if ("Info".equals(fieldName)) {
            // The nested parse reads through the object's closing brace, so the skipChildren after
            // this call has nothing left to skip; a JSON null here gives a null Info.
            instance.Info = COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("ReceiverTypeText".equals(fieldName)) {
            instance.ReceiverTypeText = jsonParser.getValueAsString(null);
        }
    }

    @Override
    public void serialize(DeliveryInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Null fields are left out instead of being written as JSON null. parse leaves an absent
        // key null, so a round trip keeps them null.
        if (object.DeliveredName != null) {
            jsonGenerator.writeStringField("DeliveredName", object.DeliveredName);
        }

        if (object.DeliveryCode != null) {
            jsonGenerator.writeStringField("DeliveryCode", object.DeliveryCode);
        }

        if (object.DeliveryDate != null) {
            jsonGenerator.writeStringField("DeliveryDate", object.DeliveryDate);
        }

        if (object.DeliveryTime != null) {
            jsonGenerator.writeStringField("DeliveryTime", object.DeliveryTime);
        }

        if (object.DriverName != null) {
            jsonGenerator.writeStringField("DriverName", object.DriverName);
        }

        if (object.Info != null) {
            // The key has to be written first. Passing true then makes the nested mapper write its
            // own braces as that key's value.
            jsonGenerator.writeFieldName("Info");
            COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(object.Info, jsonGenerator, true);
        }

        if (object.ReceiverTypeText != null) {
            jsonGenerator.writeStringField("ReceiverTypeText", object.ReceiverTypeText);
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
