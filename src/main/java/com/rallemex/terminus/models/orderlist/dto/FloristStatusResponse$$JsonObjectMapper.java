/*
 * Converts FloristStatusResponse to and from JSON; its single "OrderStatuses" array is handled by
 * delegating each element to the FloristSelectionModel mapper. parse and parseField follow the
 * same token-walking pattern as that mapper, and serialize loops over the list writing one nested
 * object per entry.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FloristStatusResponse$$JsonObjectMapper extends JsonMapper<FloristStatusResponse> {
	/**
	 * Looked up once when the class loads and reused for every element in both directions.
	 */
	public static final JsonMapper<FloristSelectionModel> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTSELECTIONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FloristSelectionModel.class);

	@Override public FloristStatusResponse parse(JsonParser jsonParser) throws IOException {
		FloristStatusResponse instance = new FloristStatusResponse();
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

	@Override public void parseField(FloristStatusResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("OrderStatuses".equals(fieldName)) {
			// Each element goes to the nested mapper, which returns null for a non-object entry,
			// so [{...}, null] gives a list of two with the second null.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<FloristSelectionModel> collection1 = new ArrayList<FloristSelectionModel>();
				// For an object element the nested parse stops on its END_OBJECT, so this
				// nextToken moves on to the next element or the array's end.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection1.add(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTSELECTIONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
				}
				instance.OrderStatuses = collection1;
			} else {
				// Any non-array value, JSON null included, gives a null list rather than an empty
				// one.
				instance.OrderStatuses = null;
			}
		}
	}

	@Override public void serialize(FloristStatusResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// A null list leaves the key out entirely, while an empty list writes "OrderStatuses":[].
		if (object.OrderStatuses != null) {
			List<FloristSelectionModel> collection = object.OrderStatuses;
			jsonGenerator.writeFieldName("OrderStatuses");
			jsonGenerator.writeStartArray();
			for (FloristSelectionModel miscellaneousModel1 : collection) {
				// Null entries are dropped on write, so [a, null, b] comes out as two objects and
				// the list length does not survive a round trip.
				if (miscellaneousModel1 != null) {
					COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTSELECTIONMODEL__JSONOBJECTMAPPER.serialize(miscellaneousModel1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
