/*
 * Converts between an OrderListItem and a JSON object whose keys are capitalized. parse walks the
 * object's tokens and hands each key to parseField, which fills the matching public field.
 * serialize writes the fields back under the same keys. The CargoDetail and RequestDate values are
 * handed to two mappers held in static fields, and neither direction keeps any state between
 * calls.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderListItem$$JsonObjectMapper extends JsonMapper<OrderListItem> {
  /**
   * Both nested mappers are looked up through LoganSquare once, when this class loads, and are
   * then shared by every parse and serialize call.
   */
  public static final JsonMapper<FloristCargoDetailModel> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTCARGODETAILMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FloristCargoDetailModel.class);
  public static final JsonMapper<RequestDate> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_REQUESTDATE__JSONOBJECTMAPPER = LoganSquare.mapperFor(RequestDate.class);

  /**
   * A parser that has not been advanced yet has no current token, so one step moves it onto the
   * first token. Any value that is not an object, such as a JSON null or an array, is skipped
   * whole and yields null rather than an empty item.
   */
  @Override
  public OrderListItem parse(JsonParser jsonParser) throws IOException {
    OrderListItem instance = new OrderListItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it. skipChildren
    // then jumps over an object or array that parseField left unread, such as one under an unknown
    // key. It does nothing when a nested parse has already stopped on a closing token.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys match case-sensitively, so "city" is ignored. When a key appears twice, the later value
   * overwrites the earlier one.
   */
  @Override
  public void parseField(OrderListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("CargoDetail".equals(fieldName)) {
      instance.cargoDetail = COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTCARGODETAILMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("City".equals(fieldName)) {
      // A JSON null leaves the string null, and a number or boolean is turned into its text, so 12
      // becomes "12".
      instance.city = jsonParser.getValueAsString(null);
    }
    else if ("DeliveryOptionName".equals(fieldName)) {
      instance.deliveryOptionName = jsonParser.getValueAsString(null);
    }
    else if ("District".equals(fieldName)) {
      instance.district = jsonParser.getValueAsString(null);
    }
    else if ("ExtraProductCount".equals(fieldName)) {
      // For the int and boolean fields, a JSON null or a value that cannot be converted gives 0 or
      // false. So {"ExtraProductCount": null} leaves 0, just as an absent key does, while the
      // string "3" becomes 3.
      instance.extraProductCount = jsonParser.getValueAsInt();
    }
    else if ("HasDescription".equals(fieldName)) {
      instance.hasDescription = jsonParser.getValueAsBoolean();
    }
    else if ("HasUploadedImage".equals(fieldName)) {
      instance.hasUploadedImage = jsonParser.getValueAsBoolean();
    }
    else if ("Id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    }
    else if ("IsActive".equals(fieldName)) {
      instance.isActive = jsonParser.getValueAsBoolean();
    }
    else if ("IsInTransport".equals(fieldName)) {
      instance.isInTransport = jsonParser.getValueAsBoolean();
    }
    else if ("IsQuickOrder".equals(fieldName)) {
      instance.isQuickOrder = jsonParser.getValueAsBoolean();
    }
    else if ("IsSubscription".equals(fieldName)) {
      instance.isSubscription = jsonParser.getValueAsBoolean();
    }
    else if ("OrderId".equals(fieldName)) {
      instance.orderId = jsonParser.getValueAsInt();
    }
    else if ("PartialNumber".equals(fieldName)) {
      instance.partialNumber = jsonParser.getValueAsString(null);
    }
    else if ("ProductCode".equals(fieldName)) {
      instance.productCode = jsonParser.getValueAsString(null);
    }
    else if ("Region".equals(fieldName)) {
      instance.region = jsonParser.getValueAsString(null);
    }
    else if ("RequestDate".equals(fieldName)) {
      instance.requestDate = COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_REQUESTDATE__JSONOBJECTMAPPER.parse(jsonParser);
    }
    else if ("Segmentation".equals(fieldName)) {
      instance.segmentation = jsonParser.getValueAsString(null);
    }
    else if ("State".equals(fieldName)) {
      instance.state = jsonParser.getValueAsString(null);
    }
    else if ("StoreId".equals(fieldName)) {
      instance.storeId = jsonParser.getValueAsInt();
    }
  }

  /**
   * Passing false for writeStartAndEnd writes only the fields, so a caller that has already opened
   * an object can add them to it.
   */
  @Override
  public void serialize(OrderListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Nested values are written with writeStartAndEnd true, so each one gets its own braces after
    // its key.
    if (object.cargoDetail != null) {
      jsonGenerator.writeFieldName("CargoDetail");
      COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_FLORISTCARGODETAILMODEL__JSONOBJECTMAPPER.serialize(object.cargoDetail, jsonGenerator, true);
    }
    // Null strings and nested objects are left out rather than written as JSON null, so parsing
    // the output leaves them null again.
    if (object.city != null) {
      jsonGenerator.writeStringField("City", object.city);
    }
    if (object.deliveryOptionName != null) {
      jsonGenerator.writeStringField("DeliveryOptionName", object.deliveryOptionName);
    }
    if (object.district != null) {
      jsonGenerator.writeStringField("District", object.district);
    }
    // Primitive fields are always written, so an item parsed from JSON that lacked these keys is
    // written back with 0 and false.
    jsonGenerator.writeNumberField("ExtraProductCount", object.extraProductCount);
    jsonGenerator.writeBooleanField("HasDescription", object.hasDescription);
    jsonGenerator.writeBooleanField("HasUploadedImage", object.hasUploadedImage);
    jsonGenerator.writeNumberField("Id", object.id);
    jsonGenerator.writeBooleanField("IsActive", object.isActive);
    jsonGenerator.writeBooleanField("IsInTransport", object.isInTransport);
    jsonGenerator.writeBooleanField("IsQuickOrder", object.isQuickOrder);
    jsonGenerator.writeBooleanField("IsSubscription", object.isSubscription);
    jsonGenerator.writeNumberField("OrderId", object.orderId);
    if (object.partialNumber != null) {
      jsonGenerator.writeStringField("PartialNumber", object.partialNumber);
    }
    if (object.productCode != null) {
      jsonGenerator.writeStringField("ProductCode", object.productCode);
    }
    if (object.region != null) {
      jsonGenerator.writeStringField("Region", object.region);
    }
    if (object.requestDate != null) {
      jsonGenerator.writeFieldName("RequestDate");
      COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_REQUESTDATE__JSONOBJECTMAPPER.serialize(object.requestDate, jsonGenerator, true);
    }
    if (object.segmentation != null) {
      jsonGenerator.writeStringField("Segmentation", object.segmentation);
    }
    if (object.state != null) {
      jsonGenerator.writeStringField("State", object.state);
    }
    jsonGenerator.writeNumberField("StoreId", object.storeId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
