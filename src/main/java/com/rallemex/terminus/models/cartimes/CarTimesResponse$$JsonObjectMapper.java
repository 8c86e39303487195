/*
 * Converts CarTimesResponse to and from JSON, handling its StartList and EndList arrays of
 * BaseKeyValue entries. parse walks the object's fields and passes each to parseField, which fills
 * the list its key names and ignores any other key. serialize writes EndList and then StartList.
 * Both lists read and write their entries through one shared BaseKeyValue mapper.
 */
package com.rallemex.terminus.models.cartimes;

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

public final class CarTimesResponse$$JsonObjectMapper extends JsonMapper<CarTimesResponse> {
    /**
     * Resolved once at class load and reused for every element of both lists.
     */
    public static final JsonMapper<BaseKeyValue> COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(BaseKeyValue.class);

    public CarTimesResponse$$JsonObjectMapper() {
    }

    public CarTimesResponse parse(JsonParser parser) throws IOException {
        CarTimesResponse response = new CarTimesResponse();
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }

        // Returns null after skipping any value that is not an object, such as a top-level array.
        if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                parser.nextToken();
                parseField(response, fieldName, parser);
                // Moves past an unread nested value so the next pass reads a field name. After a
                // parsed list the parser stands on END_ARRAY, and this call does nothing.
                parser.skipChildren();
            }

            return response;
        }
    }

    public void parseField(CarTimesResponse response, String fieldName, JsonParser parser) throws IOException {
        if ("EndList".equals(fieldName)) {
            ArrayList list;
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                // The loop test moves to each element's first token and the update parses it, so
                // [] gives an empty list.
                for(list = new ArrayList(); parser.nextToken() != JsonToken.END_ARRAY; list.add(COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(parser))) {
                }

                response.EndList = list;
            } else {
                // A value that is not an array, such as JSON null, leaves EndList null.
                response.EndList = null;
            }
        } else if ("StartList".equals(fieldName)) {
            ArrayList list;
            if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                for(list = new ArrayList(); parser.nextToken() != JsonToken.END_ARRAY; list.add(COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(parser))) {
                }

                response.StartList = list;
            } else {
                response.StartList = null;
            }
        }

    }

    public void serialize(CarTimesResponse response, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            generator.writeStartObject();
        }

        List list = response.EndList;
        Iterator iterator;
        BaseKeyValue element;
        // A null list leaves out the EndList key, while an empty list writes "EndList": [].
        if (list != null) {
            generator.writeFieldName("EndList");
            generator.writeStartArray();
            iterator = list.iterator();

            while(iterator.hasNext()) {
                element = (BaseKeyValue)iterator.next();
                // Null entries are skipped, so two entries and one null are written as a
                // two-element array.
                if (element != null) {
                    COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(element, generator, true);
                }
            }

            generator.writeEndArray();
        }

        // Reusing the variable for StartList puts it after EndList in the output, whatever key
        // order the input had.
        list = response.StartList;
        if (list != null) {
            generator.writeFieldName("StartList");
            generator.writeStartArray();
            iterator = list.iterator();

            while(iterator.hasNext()) {
                element = (BaseKeyValue)iterator.next();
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
