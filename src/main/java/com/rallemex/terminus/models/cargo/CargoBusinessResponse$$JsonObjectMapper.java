/*
 * Converts CargoBusinessResponse to and from JSON, handling its single list of BaseKeyValue
 * entries. parse loops over the object's fields and hands each to parseField. List elements are
 * read and written by the BaseKeyValue mapper held in a static field.
 */
package com.rallemex.terminus.models.cargo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.BaseKeyValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CargoBusinessResponse$$JsonObjectMapper extends JsonMapper<CargoBusinessResponse> {
    /**
     * Looked up once when the class loads and shared by every instance of this mapper.
     */
    public static final JsonMapper<BaseKeyValue> COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(BaseKeyValue.class);

    public CargoBusinessResponse$$JsonObjectMapper() {
    }

    public CargoBusinessResponse parse(JsonParser parser) throws IOException {
        CargoBusinessResponse response = new CargoBusinessResponse();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }

        // A value that is not an object, such as an array or JSON null, is skipped whole and gives
        // null.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(response, fieldName, parser);
                // Moves past the unread nested value of an unknown key. After a parsed list the
                // parser sits on END_ARRAY, where this call does nothing.
                parser.skipChildren();
            }

            return response;
        }
    }

    public void parseField(CargoBusinessResponse response, String fieldName, JsonParser parser) throws IOException {
        if ("CargoBusinessList".equals(fieldName)) {
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList list;
                // The loop test moves to each element's first token and the update parses that
                // element. An empty array [] gives an empty list, not null.
                for(list = new ArrayList(); parser.nextToken() != JsonToken.END_ARRAY; list.add(COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(parser))) {
                }

                response.CargoBusinessList = list;
            } else {
                // Any value that is not an array, JSON null included, leaves the field null.
                response.CargoBusinessList = null;
            }
        }

    }

    public void serialize(CargoBusinessResponse response, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        List list = response.CargoBusinessList;
        // A null list leaves the key out entirely, while an empty list writes [].
        if (list != null) {
            generator.writeFieldName("CargoBusinessList");
            generator.writeStartArray();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                BaseKeyValue element = (BaseKeyValue)iterator.next();
                // Null entries are dropped, so a list of three entries with one null is written as
                // a two-element array.
                if (element != null) {
                    COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(element, generator, true);
                }
            }

            generator.writeEndArray();
        }

        if (writeStartAndEnd) {
            generator.writeEndObject();
        }

    }
}
