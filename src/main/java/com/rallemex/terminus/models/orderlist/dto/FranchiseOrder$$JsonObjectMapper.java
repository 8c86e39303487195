/*
 * Converts FranchiseOrder to and from JSON with Jackson streaming tokens. parse steps through the
 * object's keys and parseField copies each value into its public field. serialize writes back only
 * the fields that are not null. All numeric and boolean fields are boxed types, so JSON null and a
 * missing key both read as null, not 0 or false.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FranchiseOrder$$JsonObjectMapper extends JsonMapper<FranchiseOrder> {

	@Override public FranchiseOrder parse(JsonParser jsonParser) throws IOException {
		FranchiseOrder instance = new FranchiseOrder();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Non-object input is skipped and returns null instead of an empty order.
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

	@Override public void parseField(FranchiseOrder instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("BranchId".equals(fieldName)) {
			// The VALUE_NULL check keeps "BranchId":null as null, since getValueAsInt alone would
			// give 0. "BranchId":7 gives 7.
			instance.BranchId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
		} else if ("CreatedOn".equals(fieldName)) {
			instance.CreatedOn = jsonParser.getValueAsString(null);
		} else if ("Customer".equals(fieldName)) {
			instance.Customer = jsonParser.getValueAsString(null);
		} else if ("Date".equals(fieldName)) {
			instance.Date = jsonParser.getValueAsString(null);
		} else if ("Description".equals(fieldName)) {
			instance.Description = jsonParser.getValueAsString(null);
		} else if ("IsActive".equals(fieldName)) {
			// Without this check, "IsActive":null would read as false.
			instance.IsActive = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
		} else if ("Path".equals(fieldName)) {
			instance.Path = jsonParser.getValueAsString(null);
		} else if ("Price".equals(fieldName)) {
			// getValueAsDouble also converts a numeric string, so "Price":"12.5" gives 12.5.
			instance.Price = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
		} else if ("_id".equals(fieldName)) {
			// The JSON key "_id" maps to the field of that name, which the model exposes through
			// getDocumentId.
			instance._id = jsonParser.getValueAsString(null);
		}
	}

	/**
	 * writeStartAndEnd set to false writes bare fields into an object the caller has already
	 * opened.
	 */
	@Override public void serialize(FranchiseOrder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		// Every field is omitted when null, so an order with no values set writes {}. A key read
		// as JSON null comes back as a missing key.
		if (object.BranchId != null) {
			jsonGenerator.writeNumberField("BranchId", object.BranchId);
		}
		if (object.CreatedOn != null) {
			jsonGenerator.writeStringField("CreatedOn", object.CreatedOn);
		}
		if (object.Customer != null) {
			jsonGenerator.writeStringField("Customer", object.Customer);
		}
		if (object.Date != null) {
			jsonGenerator.writeStringField("Date", object.Date);
		}
		if (object.Description != null) {
			jsonGenerator.writeStringField("Description", object.Description);
		}
		if (object.IsActive != null) {
			jsonGenerator.writeBooleanField("IsActive", object.IsActive.booleanValue());
		}
		if (object.Path != null) {
			jsonGenerator.writeStringField("Path", object.Path);
		}
		if (object.Price != null) {
			jsonGenerator.writeNumberField("Price", object.Price);
		}
		if (object._id != null) {
			jsonGenerator.writeStringField("_id", object._id);
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
