/*
 * Reads and writes FloristUpdateRequest as JSON, handing its two nested objects to the
 * DeliveredModel and InFloristCarModel mappers held in static fields. parse walks the top-level
 * object and sends each key to parseField; a nested value is parsed in place by the inner mapper,
 * which consumes tokens up to its closing brace. serialize writes keys in alphabetical order and
 * leaves out every null field, so an empty request becomes {}.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FloristUpdateRequest$$JsonObjectMapper extends JsonMapper<FloristUpdateRequest> {
	/**
	 * Looked up once from LoganSquare when this class is initialized, and shared by every parse
	 * and serialize call.
	 */
	public static final JsonMapper<InFloristCarModel> COM_RALLEMEX_TERMINUS_MODELS_ORDERSTATUSUPDATE_INFLORISTCARMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(InFloristCarModel.class);
	public static final JsonMapper<DeliveredModel> COM_RALLEMEX_TERMINUS_MODELS_ORDERSTATUSUPDATE_DELIVEREDMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeliveredModel.class);

	@Override
	public FloristUpdateRequest parse(JsonParser jsonParser) throws IOException {
		FloristUpdateRequest instance = new FloristUpdateRequest();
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
	public void parseField(FloristUpdateRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Delivered".equals(fieldName)) {
			// A JSON null or any non-object value here makes the inner parse return null, so
			// Delivered ends up null.
			instance.Delivered = COM_RALLEMEX_TERMINUS_MODELS_ORDERSTATUSUPDATE_DELIVEREDMODEL__JSONOBJECTMAPPER.parse(jsonParser);
		} else if ("InFloristCar".equals(fieldName)) {
			instance.InFloristCar = COM_RALLEMEX_TERMINUS_MODELS_ORDERSTATUSUPDATE_INFLORISTCARMODEL__JSONOBJECTMAPPER.parse(jsonParser);
		} else if ("NextOrderStatus".equals(fieldName)) {
			// The null check keeps JSON null as null; getValueAsInt alone would store 0.
			instance.NextOrderStatus = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
		} else if ("OrderId".equals(fieldName)) {
			instance.OrderId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
		}
	}

	@Override
	public void serialize(FloristUpdateRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.Delivered != null) {
			jsonGenerator.writeFieldName("Delivered");
			// Passing true makes the inner mapper write its own braces after the field name, e.g.
			// "Delivered":{"ReceiverType":0,"WebSiteId":0}.
			COM_RALLEMEX_TERMINUS_MODELS_ORDERSTATUSUPDATE_DELIVEREDMODEL__JSONOBJECTMAPPER.serialize(object.Delivered, jsonGenerator, true);
		}
		if (object.InFloristCar != null) {
			jsonGenerator.writeFieldName("InFloristCar");
			COM_RALLEMEX_TERMINUS_MODELS_ORDERSTATUSUPDATE_INFLORISTCARMODEL__JSONOBJECTMAPPER.serialize(object.InFloristCar, jsonGenerator, true);
		}
		if (object.NextOrderStatus != null) {
			jsonGenerator.writeNumberField("NextOrderStatus", object.NextOrderStatus);
		}
		if (object.OrderId != null) {
			jsonGenerator.writeNumberField("OrderId", object.OrderId);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
