/*
 * Maps CustomerCallRequest to and from a JSON object with the two integer keys CallType and
 * OrderItemId. parse moves to the root START_OBJECT, returns null for any other root, and loops
 * field by field. On each pass it calls parseField and then skipChildren, so nested values under
 * unknown keys are consumed. serialize always writes both numbers, so a key that was absent and
 * read as 0 is written out as 0.
 */
package com.rallemex.terminus.models.ordercall;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomerCallRequest$$JsonObjectMapper extends JsonMapper<CustomerCallRequest> {

	@Override
	public CustomerCallRequest parse(JsonParser jp) throws IOException {
		CustomerCallRequest instance = new CustomerCallRequest();
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			return null;
		}
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken();
			parseField(instance, fieldName, jp);
			jp.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(CustomerCallRequest target, String field, JsonParser jp) throws IOException {
		if ("CallType".equals(field)) {
			// getValueAsInt coerces the value, so the text "7" gives 7 and null gives 0.
			target.setCallType(jp.getValueAsInt());
		} else if ("OrderItemId".equals(field)) {
			target.setOrderItemId(jp.getValueAsInt());
		}
	}


	@Override
	public void serialize(CustomerCallRequest object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		jgen.writeNumberField("CallType", object.getCallType());
		jgen.writeNumberField("OrderItemId", object.getOrderItemId());
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
