/*
 * Maps CustomerCallResponse to and from a JSON object whose only recognised key is CallNumber.
 * parse returns null unless the root is an object, then steps through each field. parseField picks
 * out CallNumber, and the remaining fields, nested values included, are skipped. serialize writes
 * CallNumber only when it is non-null, so an empty instance becomes {} when writeStartAndEnd is
 * true.
 */
package com.rallemex.terminus.models.ordercall;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomerCallResponse$$JsonObjectMapper extends JsonMapper<CustomerCallResponse> {

	@Override
	public CustomerCallResponse parse(JsonParser jp) throws IOException {
		CustomerCallResponse instance = new CustomerCallResponse();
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
	public void parseField(CustomerCallResponse target, String field, JsonParser jp) throws IOException {
		if ("CallNumber".equals(field)) {
			// A JSON null, or a value that is not a scalar, stores null here.
			target.setCallNumber(jp.getValueAsString(null));
		}
	}


	@Override
	public void serialize(CustomerCallResponse object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		if (object.getCallNumber() != null) {
			jgen.writeStringField("CallNumber", object.getCallNumber());
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
