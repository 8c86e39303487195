/*
 * Reads and writes OrderItemUpdateRequest as JSON following LoganSquare's JsonMapper contract.
 * parse loops over one object's keys, and parseField sets each of the eleven known properties
 * through its setter, ignoring any other key; serialize writes them back in alphabetical key
 * order. Nine fields are reference types and are dropped from output when null, while ReceiverType
 * and WebSiteId are primitive ints and are always written.
 */
package com.rallemex.terminus.models.orderstatusupdate;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemUpdateRequest$$JsonObjectMapper extends JsonMapper<OrderItemUpdateRequest> {

	@Override
	public OrderItemUpdateRequest parse(JsonParser jsonParser) throws IOException {
		OrderItemUpdateRequest instance = new OrderItemUpdateRequest();
		// Steps onto the first token when the parser has not been advanced, so parse works both on
		// a fresh parser and on one already positioned at the value.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			// Returns null for JSON null, a scalar or an array, after skipping the array's
			// contents.
			jsonParser.skipChildren();
			return null;
		}
		// A repeated key is simply read again, so its last value wins.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// Moves past an object or array under an unknown key, so the next nextToken call lands
			// on a field name.
			jsonParser.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(OrderItemUpdateRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("CargoBusinessId".equals(fieldName)) {
			// Integer fields check for JSON null first so that they keep null; getValueAsInt alone
			// would give 0.
			instance.setCargoBusinessId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("DeliveryCode".equals(fieldName)) {
			instance.setDeliveryCode(jsonParser.getValueAsString(null));
		} else if ("DriverId".equals(fieldName)) {
			instance.setDriverId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("OrderItemId".equals(fieldName)) {
			instance.setOrderItemId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("OrderItemNextStatusId".equals(fieldName)) {
			instance.setOrderItemNextStatusId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("ReceiverName".equals(fieldName)) {
			instance.setReceiverName(jsonParser.getValueAsString(null));
		} else if ("ReceiverType".equals(fieldName)) {
			// ReceiverType is a primitive int, so JSON null or non-numeric text reads as 0, e.g.
			// "ReceiverType":null gives 0.
			instance.setReceiverType(jsonParser.getValueAsInt());
		} else if ("ShipmentNumber".equals(fieldName)) {
			instance.setShipmentNumber(jsonParser.getValueAsString(null));
		} else if ("UndeliveredDescription".equals(fieldName)) {
			instance.setUndeliveredDescription(jsonParser.getValueAsString(null));
		} else if ("UndeliveryReason".equals(fieldName)) {
			instance.setUndeliveryReason(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
		} else if ("WebSiteId".equals(fieldName)) {
			instance.setWebSiteId(jsonParser.getValueAsInt());
		}
	}

	@Override
	public void serialize(OrderItemUpdateRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}
		if (object.getCargoBusinessId() != null) {
			jsonGenerator.writeNumberField("CargoBusinessId", object.getCargoBusinessId());
		}
		if (object.getDeliveryCode() != null) {
			jsonGenerator.writeStringField("DeliveryCode", object.getDeliveryCode());
		}
		if (object.getDriverId() != null) {
			jsonGenerator.writeNumberField("DriverId", object.getDriverId());
		}
		if (object.getOrderItemId() != null) {
			jsonGenerator.writeNumberField("OrderItemId", object.getOrderItemId());
		}
		if (object.getOrderItemNextStatusId() != null) {
			jsonGenerator.writeNumberField("OrderItemNextStatusId", object.getOrderItemNextStatusId());
		}
		if (object.getReceiverName() != null) {
			jsonGenerator.writeStringField("ReceiverName", object.getReceiverName());
		}
		// Written even if never set, so an instance with only WebSiteId = 3 serializes as
		// {"ReceiverType":0,"WebSiteId":3}.
		jsonGenerator.writeNumberField("ReceiverType", object.getReceiverType());
		if (object.getShipmentNumber() != null) {
			jsonGenerator.writeStringField("ShipmentNumber", object.getShipmentNumber());
		}
		if (object.getUndeliveredDescription() != null) {
			jsonGenerator.writeStringField("UndeliveredDescription", object.getUndeliveredDescription());
		}
		if (object.getUndeliveryReason() != null) {
			jsonGenerator.writeNumberField("UndeliveryReason", object.getUndeliveryReason());
		}
		jsonGenerator.writeNumberField("WebSiteId", object.getWebSiteId());
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
