/*
 * Converts FloristSelectionModel to and from JSON through Jackson's streaming tokens, under
 * LoganSquare's JsonMapper contract. parse walks the object one key at a time and passes each
 * value to parseField, which copies it into the matching public field. serialize writes the same
 * keys back. Both parse methods share one parser position: parseField expects the parser to
 * already sit on the value token.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FloristSelectionModel$$JsonObjectMapper extends JsonMapper<FloristSelectionModel> {

	@Override public FloristSelectionModel parse(JsonParser jsonParser) throws IOException {
		FloristSelectionModel instance = new FloristSelectionModel();
		// A fresh parser has no current token yet, so advance once; a parser already placed on the
		// object's start is used as is.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Anything but an object, such as an array, a scalar or JSON null, is skipped whole and
		// yields null rather than a half-filled instance.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// For an unknown key such as "Tags":[1,2], parseField reads nothing, so this moves
			// past the nested value and the next nextToken lands on the following key.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override public void parseField(FloristSelectionModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("Extra".equals(fieldName)) {
			instance.Extra = jsonParser.getValueAsString(null);
		} else if ("Id".equals(fieldName)) {
			// Id is a primitive int, so JSON null or a value that cannot be converted gives 0, not
			// null.
			instance.Id = jsonParser.getValueAsInt();
		} else if ("Name".equals(fieldName)) {
			instance.Name = jsonParser.getValueAsString(null);
		} else if ("Selected".equals(fieldName)) {
			instance.Selected = jsonParser.getValueAsBoolean();
		} else if ("Value".equals(fieldName)) {
			instance.Value = jsonParser.getValueAsString(null);
		}
	}

	@Override public void serialize(FloristSelectionModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.Extra != null) {
			jsonGenerator.writeStringField("Extra", object.Extra);
		}
		// Id and Selected are primitives and are always written, as 0 and false when unset, while
		// null strings are left out entirely.
		jsonGenerator.writeNumberField("Id", object.Id);
		if (object.Name != null) {
			jsonGenerator.writeStringField("Name", object.Name);
		}
		jsonGenerator.writeBooleanField("Selected", object.Selected);
		if (object.Value != null) {
			jsonGenerator.writeStringField("Value", object.Value);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
