/*
 * Converts ChatListItem objects to and from JSON using a streaming Jackson parser and generator,
 * as the LoganSquare mapper base class requires. parse walks the tokens of one object and hands
 * each field name, with its value token, to parseField. parseField matches the capitalised key
 * exactly and stores the value, ignoring any key it does not know. serialize writes the same
 * twelve keys back, leaving out null strings but always writing the int and boolean values.
 */
package com.rallemex.terminus.models.messagelist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChatListItem$$JsonObjectMapper extends JsonMapper<ChatListItem> {

	@Override
	public ChatListItem parse(JsonParser jp) throws IOException {
		ChatListItem instance = new ChatListItem();
		// A fresh parser has no current token yet, so it is advanced once; a parser already
		// sitting on a token is used as it is.
		if (jp.getCurrentToken() == null) {
			jp.nextToken();
		}
		// Any other root, such as an array or a scalar, is skipped whole and null is returned
		// instead of an empty item.
		if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
			jp.skipChildren();
			return null;
		}
		// Each pass reads a field name and steps onto its value. After parseField, skipChildren
		// consumes a nested object or array under an unknown key, so the next nextToken lands on
		// the following name or on the closing brace.
		while (jp.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jp.getCurrentName();
			jp.nextToken();
			parseField(instance, fieldName, jp);
			jp.skipChildren();
		}
		return instance;
	}

	@Override
	public void parseField(ChatListItem target, String field, JsonParser jp) throws IOException {
		// Keys are compared case-sensitively, so "chatId" is ignored. Values that cannot be
		// converted fall back to defaults: null for strings, 0 for ints and false for booleans, so
		// "UnreadCount": null sets 0.
		if ("Address".equals(field)) {
			target.setAddress(jp.getValueAsString(null));
		} else if ("ChatId".equals(field)) {
			target.setChatId(jp.getValueAsString(null));
		} else if ("ChatType".equals(field)) {
			target.setChatType(jp.getValueAsInt());
		} else if ("CustomerSegmentation".equals(field)) {
			target.setCustomerSegmentation(jp.getValueAsString(null));
		} else if ("IsActive".equals(field)) {
			target.IsActive = jp.getValueAsBoolean();
		} else if ("LastMessageDateTime".equals(field)) {
			target.setLastMessageDateTime(jp.getValueAsString(null));
		} else if ("OrderProductId".equals(field)) {
			target.setOrderProductId(jp.getValueAsInt());
		} else if ("OrderProductStatusName".equals(field)) {
			target.setOrderProductStatusName(jp.getValueAsString(null));
		} else if ("ProductImage".equals(field)) {
			target.setProductImage(jp.getValueAsString(null));
		} else if ("ProductName".equals(field)) {
			target.setProductName(jp.getValueAsString(null));
		} else if ("UnreadCount".equals(field)) {
			target.setUnreadCount(jp.getValueAsInt());
		} else if ("WantedDeliveryTime".equals(field)) {
			target.setWantedDeliveryTime(jp.getValueAsString(null));
		}
	}


	@Override
	public void serialize(ChatListItem object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
		// Passing false lets a caller write these fields into an object it has already opened.
		if (writeStartAndEnd) {
			jgen.writeStartObject();
		}
		// Null strings are left out, but the primitive fields are always written, so an absent
		// UnreadCount that was parsed as 0 is written back as "UnreadCount": 0.
		if (object.getAddress() != null) {
			jgen.writeStringField("Address", object.getAddress());
		}
		if (object.getChatId() != null) {
			jgen.writeStringField("ChatId", object.getChatId());
		}
		jgen.writeNumberField("ChatType", object.getChatType());
		if (object.getCustomerSegmentation() != null) {
			jgen.writeStringField("CustomerSegmentation", object.getCustomerSegmentation());
		}
		jgen.writeBooleanField("IsActive", object.IsActive);
		if (object.getLastMessageDateTime() != null) {
			jgen.writeStringField("LastMessageDateTime", object.getLastMessageDateTime());
		}
		jgen.writeNumberField("OrderProductId", object.getOrderProductId());
		if (object.getOrderProductStatusName() != null) {
			jgen.writeStringField("OrderProductStatusName", object.getOrderProductStatusName());
		}
		if (object.getProductImage() != null) {
			jgen.writeStringField("ProductImage", object.getProductImage());
		}
		if (object.getProductName() != null) {
			jgen.writeStringField("ProductName", object.getProductName());
		}
		jgen.writeNumberField("UnreadCount", object.getUnreadCount());
		if (object.getWantedDeliveryTime() != null) {
			jgen.writeStringField("WantedDeliveryTime", object.getWantedDeliveryTime());
		}
		if (writeStartAndEnd) {
			jgen.writeEndObject();
		}
	}
}
