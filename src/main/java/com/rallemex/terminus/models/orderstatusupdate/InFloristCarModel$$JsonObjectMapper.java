/*
 * Reads and writes InFloristCarModel as JSON in the same shape as the other mappers here: parse
 * loops over the keys of one object, parseField sets DriverId or ExtraVehicle through the setters,
 * and serialize writes only the non-null ones.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InFloristCarModel$$JsonObjectMapper extends JsonMapper<InFloristCarModel> {

	@Override
	public InFloristCarModel parse(JsonParser jsonParser) throws IOException {
		InFloristCarModel instance = new InFloristCarModel();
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
	public void parseField(InFloristCarModel instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("DriverId".equals(fieldName)) {
			// DriverId is an Integer, so JSON null stays null rather than becoming 0.
			instance.setDriverId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("ExtraVehicle".equals(fieldName)) {
			// getValueAsString returns the given null for JSON null and the text form of a number,
			// so 7 becomes "7".
			instance.setExtraVehicle(jsonParser.getValueAsString(null));
		}
	}

	@Override
	public void serialize(InFloristCarModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// With both fields null the output is just {} when writeStartAndEnd is true.
		if (object.getDriverId() != null) {
			jsonGenerator.writeNumberField("DriverId", object.getDriverId());
		}
		if (object.getExtraVehicle() != null) {
			jsonGenerator.writeStringField("ExtraVehicle", object.getExtraVehicle());
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
