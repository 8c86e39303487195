/*
 * Converts FranchiseOrderListResponse to and from JSON. Its three scalar totals are read with null
 * checks, and its "Orders" array is handled by delegating each element to the FranchiseOrder
 * mapper. parse feeds every key to parseField, and serialize writes the totals and the array,
 * skipping nulls.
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

public final class FranchiseOrderListResponse$$JsonObjectMapper extends JsonMapper<FranchiseOrderListResponse> {
	/**
	 * Resolved once at class load and shared by parseField and serialize for every order.
	 */
	public static final JsonMapper<FranchiseOrder> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FRANCHISEORDER__JSONOBJECTMAPPER = LoganSquare.mapperFor(FranchiseOrder.class);

	@Override public FranchiseOrderListResponse parse(JsonParser jsonParser) throws IOException {
		FranchiseOrderListResponse instance = new FranchiseOrderListResponse();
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

	@Override public void parseField(FranchiseOrderListResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Count".equals(fieldName)) {
			// The VALUE_NULL check keeps "Count":null as null rather than 0; the same check guards
			// TotalCount and TotalPrice.
			instance.Count = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
		} else if ("Orders".equals(fieldName)) {
			// Each element goes to the FranchiseOrder mapper, and a non-object element such as
			// null is added as a null entry.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<FranchiseOrder> collection1 = new ArrayList<FranchiseOrder>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					collection1.add(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FRANCHISEORDER__JSONOBJECTMAPPER.parse(jsonParser));
				}
				// The list built here is an ArrayList, which matches the field's declared type and
				// can be assigned directly.
				instance.Orders = collection1;
			} else {
				// A non-array value, JSON null included, gives a null list, never an empty one.
				instance.Orders = null;
			}
		} else if ("TotalCount".equals(fieldName)) {
			instance.TotalCount = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
		} else if ("TotalPrice".equals(fieldName)) {
			instance.TotalPrice = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
		}
	}

	@Override public void serialize(FranchiseOrderListResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.Count != null) {
			jsonGenerator.writeNumberField("Count", object.Count);
		}
		// A null list omits the key, while an empty list writes "Orders":[].
		if (object.Orders != null) {
			List<FranchiseOrder> collection = object.Orders;
			jsonGenerator.writeFieldName("Orders");
			jsonGenerator.writeStartArray();
			for (FranchiseOrder miscellaneousModel1 : collection) {
				// Null orders are skipped, so the written array can be shorter than the list.
				if (miscellaneousModel1 != null) {
					COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FRANCHISEORDER__JSONOBJECTMAPPER.serialize(miscellaneousModel1, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}
		if (object.TotalCount != null) {
			jsonGenerator.writeNumberField("TotalCount", object.TotalCount);
		}
		// Like the other totals, written only when set; nothing here recomputes it from Orders.
		if (object.TotalPrice != null) {
			jsonGenerator.writeNumberField("TotalPrice", object.TotalPrice);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
