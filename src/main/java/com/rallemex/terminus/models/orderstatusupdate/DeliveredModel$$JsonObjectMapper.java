/*
 * Reads and writes DeliveredModel as JSON through Jackson's streaming parser and generator,
 * following LoganSquare's JsonMapper contract. parse walks one object key by key and passes each
 * value to parseField, which sets the matching property; serialize writes the three keys back.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeliveredModel$$JsonObjectMapper extends JsonMapper<DeliveredModel> {

	@Override
	public DeliveredModel parse(JsonParser jsonParser) throws IOException {
		DeliveredModel instance = new DeliveredModel();
		// A parser that has not been advanced has no current token yet, so step onto the first one
		// before testing for an object.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Any other value, such as JSON null or an array, gives null; skipChildren moves past a
		// whole array.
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
	public void parseField(DeliveredModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("ReceiverName".equals(fieldName)) {
			instance.setReceiverName(jsonParser.getValueAsString(null));
		} else if ("ReceiverType".equals(fieldName)) {
			instance.setReceiverType(jsonParser.getValueAsInt());
		} else if ("WebSiteId".equals(fieldName)) {
			instance.setWebSiteId(jsonParser.getValueAsInt());
		}
	}

	@Override
	public void serialize(DeliveredModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getReceiverName() != null) {
			jsonGenerator.writeStringField("ReceiverName", object.getReceiverName());
		}
		// Primitive ints are always written, so a missing or null ReceiverType that was read in as
		// 0 goes back out as 0.
		jsonGenerator.writeNumberField("ReceiverType", object.getReceiverType());
		jsonGenerator.writeNumberField("WebSiteId", object.getWebSiteId());
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
