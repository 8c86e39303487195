/*
 * Converts OrderDetailItem objects to and from JSON with Jackson's streaming parser and generator,
 * using capitalized keys such as "CarInfo" and "OrderId". parse walks one JSON object token by
 * token and hands each key, with the parser on its value, to parseField. parseField fills the
 * matching property through the item's setters and delegates nested objects and list elements to
 * the per-type mappers held in static fields. serialize reads the same properties through getters
 * and writes them back under the same keys, leaving out null values. Keys that match no branch are
 * skipped, so extra properties in the input do not stop parsing.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.BaseKeyValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state; the only fields are the static nested mappers, so every parse and
 * serialize call works only on its arguments.
 */
public final class OrderDetailItem$$JsonObjectMapper extends JsonMapper<OrderDetailItem> {

	/**
	 * Nested mappers are looked up once, when this class is initialized, and both parse and
	 * serialize reuse them for the matching property or list element type.
	 */
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.FloristCargoDetailModel> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTCARGODETAILMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.FloristCargoDetailModel.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.Product> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.Product.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.DeliveryInfo> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_DELIVERYINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.DeliveryInfo.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.OrderItemImage> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMIMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.OrderItemImage.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.Receiver> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_RECEIVER__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.Receiver.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.NextStatusModel> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_NEXTSTATUSMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.NextStatusModel.class);
	/**
	 * Shared by the Components and OrderItemTexts lists, which hold the same element type.
	 */
	public static final JsonMapper<com.rallemex.terminus.models.BaseKeyValue> COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.BaseKeyValue.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.CarInfo> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_CARINFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.CarInfo.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.ExtraProductItem> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_EXTRAPRODUCTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.ExtraProductItem.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.Phone> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PHONE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.Phone.class);
	public static final JsonMapper<com.rallemex.terminus.models.orderlist.dto.RequestDate> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_REQUESTDATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(com.rallemex.terminus.models.orderlist.dto.RequestDate.class);

	@Override
	public OrderDetailItem parse(JsonParser jsonParser) throws IOException {
		// The instance is created before the token check, so for a non-object input it is
		// discarded and the method returns null instead.
		OrderDetailItem instance = new OrderDetailItem();
		// A fresh parser has no current token yet, and advancing once puts it on the first token.
		// A parser already positioned on a value, as when this mapper is called for a nested
		// field, is left where it is.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Covers anything other than an object, such as a JSON null, a number or an array.
		// skipChildren moves past a whole array and does nothing for a scalar, so the caller's
		// parser ends on this value and the result is null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		}
		// Each pass reads a FIELD_NAME token, then nextToken steps onto its value, so parseField
		// sees the value as the current token.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			String fieldName = jsonParser.getCurrentName();
			jsonParser.nextToken();
			parseField(instance, fieldName, jsonParser);
			// After a nested object or array has been consumed, the parser sits on its closing
			// token and skipChildren does nothing. For an unknown key whose value is an object or
			// array, it skips the whole value, so the next nextToken lands on the following field
			// name rather than inside the ignored value.
			jsonParser.skipChildren();
		}
		return instance;
	}

	/**
	 * Dispatches on the exact, case-sensitive key, so "carInfo" or "CARINFO" match no branch and
	 * are ignored. A repeated key is parsed again, and its setter overwrites the earlier value.
	 * The parser must already be on the key's value token.
	 */
	@Override
	public void parseField(OrderDetailItem instance, String fieldName, JsonParser jsonParser) throws IOException {
		if ("CarInfo".equals(fieldName)) {
			instance.setCarInfo(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_CARINFO__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("CardMessage".equals(fieldName)) {
			// getValueAsString(null) gives the text of a string and the textual form of a number
			// or boolean, so 12 is stored as "12". A JSON null, an object or an array value stores
			// null.
			instance.setCardMessage(jsonParser.getValueAsString(null));
		} else if ("CardName".equals(fieldName)) {
			instance.setCardName(jsonParser.getValueAsString(null));
		} else if ("CargoDetail".equals(fieldName)) {
			instance.setCargoDetail(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTCARGODETAILMODEL__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("Components".equals(fieldName)) {
			// A list is built only from an array value: [] yields an empty list, while a null or
			// any other value stores null rather than an empty list. Each nextToken in the loop
			// lands on the start of one element. The loop relies on the element mapper leaving the
			// parser on that element's last token, so the next nextToken reaches the following
			// element or END_ARRAY.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<BaseKeyValue> components = new ArrayList<BaseKeyValue>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					BaseKeyValue component;
					component = COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(jsonParser);
					components.add(component);
				}
				instance.setComponents(components);
			} else {
				instance.setComponents(null);
			}
		} else if ("CustomerSegmentation".equals(fieldName)) {
			instance.setCustomerSegmentation(jsonParser.getValueAsString(null));
		} else if ("DeliveryInfo".equals(fieldName)) {
			instance.setDeliveryInfo(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_DELIVERYINFO__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("DeliveryOptionName".equals(fieldName)) {
			instance.setDeliveryOptionName(jsonParser.getValueAsString(null));
		} else if ("DescriptionList".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<String> descriptions = new ArrayList<String>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					String description;
					// A JSON null element becomes a null entry, and a number element such as 7 is
					// stored as the string "7".
					description = jsonParser.getValueAsString(null);
					descriptions.add(description);
				}
				instance.setDescriptionList(descriptions);
			} else {
				instance.setDescriptionList(null);
			}
		} else if ("ExtraProducts".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<ExtraProductItem> extraProducts = new ArrayList<ExtraProductItem>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					ExtraProductItem extraProduct;
					extraProduct = COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_EXTRAPRODUCTITEM__JSONOBJECTMAPPER.parse(jsonParser);
					extraProducts.add(extraProduct);
				}
				instance.setExtraProducts(extraProducts);
			} else {
				instance.setExtraProducts(null);
			}
		} else if ("Id".equals(fieldName)) {
			// A JSON null yields a null Integer. Any other token goes through Jackson's int
			// coercion, so 12.9 becomes 12, "42" becomes 42 and a non-numeric string gives 0.
			instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
		} else if ("IsActive".equals(fieldName)) {
			instance.setIsActive(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
		} else if ("IsInOperation".equals(fieldName)) {
			// Unlike the other flags, the target is a primitive boolean. No null check is made, so
			// a JSON null, or any value Jackson cannot read as true, sets false.
			instance.setInOperation(jsonParser.getValueAsBoolean());
		} else if ("IsQuickOrder".equals(fieldName)) {
			instance.setIsQuickOrder(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
		} else if ("ItemDeliveryCharge".equals(fieldName)) {
			// Uses the same null handling as the integer keys, with the value read as a double, so
			// 5 becomes 5.0.
			instance.setItemDeliveryCharge(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
		} else if ("ItemWayCharge".equals(fieldName)) {
			instance.setItemWayCharge(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
		} else if ("LastDeliveryTime".equals(fieldName)) {
			instance.setLastDeliveryTime(jsonParser.getValueAsString(null));
		} else if ("OrderId".equals(fieldName)) {
			instance.setOrderId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
		} else if ("OrderItemImage".equals(fieldName)) {
			instance.setOrderItemImage(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMIMAGE__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("OrderItemNextStatusList".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<NextStatusModel> nextStatuses = new ArrayList<NextStatusModel>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					NextStatusModel nextStatus;
					nextStatus = COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_NEXTSTATUSMODEL__JSONOBJECTMAPPER.parse(jsonParser);
					nextStatuses.add(nextStatus);
				}
				instance.setOrderItemNextStatusList(nextStatuses);
			} else {
				instance.setOrderItemNextStatusList(null);
			}
		} else if ("OrderItemStatusName".equals(fieldName)) {
			instance.setOrderItemStatusName(jsonParser.getValueAsString(null));
		} else if ("OrderItemTexts".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<BaseKeyValue> orderItemTexts = new ArrayList<BaseKeyValue>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					BaseKeyValue orderItemText;
					orderItemText = COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(jsonParser);
					orderItemTexts.add(orderItemText);
				}
				instance.setOrderItemTexts(orderItemTexts);
			} else {
				instance.setOrderItemTexts(null);
			}
		} else if ("OrderStatus".equals(fieldName)) {
			instance.setOrderStatus(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
		} else if ("PartialNumber".equals(fieldName)) {
			instance.setPartialNumber(jsonParser.getValueAsString(null));
		} else if ("Phones".equals(fieldName)) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				ArrayList<Phone> phones = new ArrayList<Phone>();
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					Phone phone;
					phone = COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PHONE__JSONOBJECTMAPPER.parse(jsonParser);
					phones.add(phone);
				}
				instance.setPhones(phones);
			} else {
				instance.setPhones(null);
			}
		} else if ("Product".equals(fieldName)) {
			instance.setProduct(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("Receiver".equals(fieldName)) {
			instance.setReceiver(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_RECEIVER__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("RequestDate".equals(fieldName)) {
			instance.setRequestDate(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_REQUESTDATE__JSONOBJECTMAPPER.parse(jsonParser));
		} else if ("UndeliveredReason".equals(fieldName)) {
			instance.setUndeliveredReason(jsonParser.getValueAsString(null));
		} else if ("WebsiteId".equals(fieldName)) {
			instance.setWebsiteId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
		}
	}

	/**
	 * Writes only non-null properties, apart from IsInOperation, so an item with nothing set comes
	 * out as {"IsInOperation":false}. With writeStartAndEnd false the braces are left to the
	 * caller, which lets these fields go into an object the caller has already opened.
	 */
	@Override
	public void serialize(OrderDetailItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject();
		}

		if (object.getCarInfo() != null) {
			jsonGenerator.writeFieldName("CarInfo");
			// Nested objects are always written with their own braces, since the field name alone
			// has opened a slot for exactly one value.
			COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_CARINFO__JSONOBJECTMAPPER.serialize(object.getCarInfo(), jsonGenerator, true);
		}

		if (object.getCardMessage() != null) {
			jsonGenerator.writeStringField("CardMessage", object.getCardMessage());
		}

		if (object.getCardName() != null) {
			jsonGenerator.writeStringField("CardName", object.getCardName());
		}

		if (object.getCargoDetail() != null) {
			jsonGenerator.writeFieldName("CargoDetail");
			COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTCARGODETAILMODEL__JSONOBJECTMAPPER.serialize(object.getCargoDetail(), jsonGenerator, true);
		}

		// A null list leaves out the key, while an empty list is written as "Components":[]. Null
		// elements are dropped, so a list of [a, null, b] is written with two entries and parses
		// back with two.
		List<BaseKeyValue> components = object.getComponents();
		if (components != null) {
			jsonGenerator.writeFieldName("Components");
			jsonGenerator.writeStartArray();
			for (BaseKeyValue component : components) {
				if (component != null) {
					COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(component, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.getCustomerSegmentation() != null) {
			jsonGenerator.writeStringField("CustomerSegmentation", object.getCustomerSegmentation());
		}

		if (object.getDeliveryInfo() != null) {
			jsonGenerator.writeFieldName("DeliveryInfo");
			COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_DELIVERYINFO__JSONOBJECTMAPPER.serialize(object.getDeliveryInfo(), jsonGenerator, true);
		}

		if (object.getDeliveryOptionName() != null) {
			jsonGenerator.writeStringField("DeliveryOptionName", object.getDeliveryOptionName());
		}

		List<String> descriptions = object.getDescriptionList();
		if (descriptions != null) {
			jsonGenerator.writeFieldName("DescriptionList");
			jsonGenerator.writeStartArray();
			for (String description : descriptions) {
				if (description != null) {
					// Null strings are dropped here too, so element positions after a null shift
					// down by one on a round trip.
					jsonGenerator.writeString(description);
				}
			}
			jsonGenerator.writeEndArray();
		}

		List<ExtraProductItem> extraProducts = object.getExtraProducts();
		if (extraProducts != null) {
			jsonGenerator.writeFieldName("ExtraProducts");
			jsonGenerator.writeStartArray();
			for (ExtraProductItem extraProduct : extraProducts) {
				if (extraProduct != null) {
					COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_EXTRAPRODUCTITEM__JSONOBJECTMAPPER.serialize(extraProduct, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.getId() != null) {
			jsonGenerator.writeNumberField("Id", object.getId().intValue());
		}

		if (object.getIsActive() != null) {
			jsonGenerator.writeBooleanField("IsActive", object.getIsActive().booleanValue());
		}

		// Always written because the property is a primitive boolean with no null state. A key
		// missing from parsed input therefore comes back here as false.
		jsonGenerator.writeBooleanField("IsInOperation", object.isInOperation());

		if (object.getIsQuickOrder() != null) {
			jsonGenerator.writeBooleanField("IsQuickOrder", object.getIsQuickOrder().booleanValue());
		}

		if (object.getItemDeliveryCharge() != null) {
			jsonGenerator.writeNumberField("ItemDeliveryCharge", object.getItemDeliveryCharge().doubleValue());
		}

		if (object.getItemWayCharge() != null) {
			jsonGenerator.writeNumberField("ItemWayCharge", object.getItemWayCharge().doubleValue());
		}

		if (object.getLastDeliveryTime() != null) {
			jsonGenerator.writeStringField("LastDeliveryTime", object.getLastDeliveryTime());
		}

		if (object.getOrderId() != null) {
			jsonGenerator.writeNumberField("OrderId", object.getOrderId().intValue());
		}

		if (object.getOrderItemImage() != null) {
			jsonGenerator.writeFieldName("OrderItemImage");
			COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_ORDERITEMIMAGE__JSONOBJECTMAPPER.serialize(object.getOrderItemImage(), jsonGenerator, true);
		}

		List<NextStatusModel> nextStatuses = object.getOrderItemNextStatusList();
		if (nextStatuses != null) {
			jsonGenerator.writeFieldName("OrderItemNextStatusList");
			jsonGenerator.writeStartArray();
			for (NextStatusModel nextStatus : nextStatuses) {
				if (nextStatus != null) {
					COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_NEXTSTATUSMODEL__JSONOBJECTMAPPER.serialize(nextStatus, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.getOrderItemStatusName() != null) {
			jsonGenerator.writeStringField("OrderItemStatusName", object.getOrderItemStatusName());
		}

		List<BaseKeyValue> orderItemTexts = object.getOrderItemTexts();
		if (orderItemTexts != null) {
			jsonGenerator.writeFieldName("OrderItemTexts");
			jsonGenerator.writeStartArray();
			for (BaseKeyValue orderItemText : orderItemTexts) {
				if (orderItemText != null) {
					COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(orderItemText, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.getOrderStatus() != null) {
			jsonGenerator.writeNumberField("OrderStatus", object.getOrderStatus().intValue());
		}

		if (object.getPartialNumber() != null) {
			jsonGenerator.writeStringField("PartialNumber", object.getPartialNumber());
		}

		List<Phone> phones = object.getPhones();
		if (phones != null) {
			jsonGenerator.writeFieldName("Phones");
			jsonGenerator.writeStartArray();
			for (Phone phone : phones) {
				if (phone != null) {
					COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PHONE__JSONOBJECTMAPPER.serialize(phone, jsonGenerator, true);
				}
			}
			jsonGenerator.writeEndArray();
		}

		if (object.getProduct() != null) {
			jsonGenerator.writeFieldName("Product");
			COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PRODUCT__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
		}

		if (object.getReceiver() != null) {
			jsonGenerator.writeFieldName("Receiver");
			COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_RECEIVER__JSONOBJECTMAPPER.serialize(object.getReceiver(), jsonGenerator, true);
		}

		if (object.getRequestDate() != null) {
			jsonGenerator.writeFieldName("RequestDate");
			COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_REQUESTDATE__JSONOBJECTMAPPER.serialize(object.getRequestDate(), jsonGenerator, true);
		}

		if (object.getUndeliveredReason() != null) {
			jsonGenerator.writeStringField("UndeliveredReason", object.getUndeliveredReason());
		}

		if (object.getWebsiteId() != null) {
			jsonGenerator.writeNumberField("WebsiteId", object.getWebsiteId().intValue());
		}

		// Must mirror the opening check so that the generator's object nesting stays balanced.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject();
		}
	}
}
