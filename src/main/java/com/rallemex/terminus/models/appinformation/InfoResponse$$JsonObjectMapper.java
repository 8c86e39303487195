/*
 * Maps InfoResponse to and from JSON using Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse walks one JSON object token by token and hands each
 * key, with the parser on its value, to parseField. parseField matches the key exactly, stores the
 * converted value on the instance, and ignores unknown keys. serialize writes the same keys back
 * in alphabetical order: numbers and booleans always, strings only when non-null.
 */
package com.rallemex.terminus.models.appinformation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

public final class InfoResponse$$JsonObjectMapper extends JsonMapper<InfoResponse> {

  /**
   * Returns a new InfoResponse built from the object at the parser's position, or null when that
   * position is not an object start. Keys absent from the JSON keep Java defaults: 0, false or
   * null.
   */
  @Override
  public InfoResponse parse(JsonParser jsonParser) throws IOException {
    InfoResponse instance = new InfoResponse();
    // A fresh parser has no current token yet, so it is advanced once; a parser a caller has
    // already placed on the object start is left in place.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object value such as an array, skipChildren moves past its nested content so the
    // caller's parser stays in step before null is returned.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, and the loop stops at the END_OBJECT that matches the
    // opening brace, because nested values are fully skipped below.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an object or array value, such as an unknown key holding {"a":1}, this jumps to its
      // closing token so the next nextToken lands on the following key; scalar values are
      // unaffected.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Key matching is exact and case-sensitive, so "chatSyncTime" falls through and is ignored.
   * getValueAsInt yields 0 for null or unconvertible values, and a quoted "30" becomes 30.
   * getValueAsBoolean defaults to false. getValueAsString(null) stores null for a JSON null.
   */
  @Override
  public void parseField(InfoResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ChatSyncTime".equals(fieldName)) {
      instance.ChatSyncTime = jsonParser.getValueAsInt();
    } else if ("DateBuffer".equals(fieldName)) {
      instance.DateBuffer = jsonParser.getValueAsInt();
    } else if ("DeliveryReceiptUploadPicture".equals(fieldName)) {
      instance.DeliveryReceiptUploadPicture = jsonParser.getValueAsBoolean();
    } else if ("DriverTrackingEndpoint".equals(fieldName)) {
      instance.DriverTrackingEndpoint = jsonParser.getValueAsString(null);
    } else if ("FloristCargoDeliverIsActive".equals(fieldName)) {
      instance.FloristCargoDeliverIsActive = jsonParser.getValueAsBoolean();
    } else if ("HasBranchCreateChatPermission".equals(fieldName)) {
      // This key alone goes through the setter that Lombok's @Data creates for the field; the
      // effect is the same as a direct assignment.
      instance.setHasBranchCreateChatPermission(jsonParser.getValueAsBoolean());
    } else if ("HasFranchiseQrCodePermission".equals(fieldName)) {
      instance.HasFranchiseQrCodePermission = jsonParser.getValueAsBoolean();
    } else if ("HasImageScreenPermission".equals(fieldName)) {
      instance.HasImageScreenPermission = jsonParser.getValueAsBoolean();
    } else if ("IsChatActive".equals(fieldName)) {
      instance.IsChatActive = jsonParser.getValueAsBoolean();
    } else if ("IsUploadPicture".equals(fieldName)) {
      instance.IsUploadPicture = jsonParser.getValueAsBoolean();
    } else if ("IsUploadSignature".equals(fieldName)) {
      instance.IsUploadSignature = jsonParser.getValueAsBoolean();
    } else if ("LocationSyncInterval".equals(fieldName)) {
      instance.LocationSyncInterval = jsonParser.getValueAsInt();
    } else if ("LocationTrackingInterval".equals(fieldName)) {
      instance.LocationTrackingInterval = jsonParser.getValueAsInt();
    } else if ("OrdersSyncInterval".equals(fieldName)) {
      instance.OrdersSyncInterval = jsonParser.getValueAsInt();
    } else if ("PushLocation".equals(fieldName)) {
      instance.PushLocation = jsonParser.getValueAsBoolean();
    } else if ("SameProductPermission".equals(fieldName)) {
      instance.SameProductPermission = jsonParser.getValueAsBoolean();
    } else if ("ServerTime".equals(fieldName)) {
      instance.ServerTime = jsonParser.getValueAsString(null);
    } else if ("ServerUtcTime".equals(fieldName)) {
      instance.ServerUtcTime = jsonParser.getValueAsString(null);
    } else if ("SettingSyncTime".equals(fieldName)) {
      instance.SettingSyncTime = jsonParser.getValueAsInt();
    } else if ("ShowCardMessage".equals(fieldName)) {
      instance.ShowCardMessage = jsonParser.getValueAsBoolean();
    } else if ("TimerStartDuration".equals(fieldName)) {
      instance.TimerStartDuration = jsonParser.getValueAsInt();
    } else if ("UploadAnythingEndpoint".equals(fieldName)) {
      instance.UploadAnythingEndpoint = jsonParser.getValueAsString(null);
    } else if ("WebUrl".equals(fieldName)) {
      instance.WebUrl = jsonParser.getValueAsString(null);
    } else if ("WhatsAppUrl".equals(fieldName)) {
      instance.WhatsAppUrl = jsonParser.getValueAsString(null);
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so the caller must open and close the
   * enclosing object; this lets these fields sit inside a larger object.
   */
  @Override
  public void serialize(InfoResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("ChatSyncTime", object.ChatSyncTime);
    jsonGenerator.writeNumberField("DateBuffer", object.DateBuffer);
    jsonGenerator.writeBooleanField("DeliveryReceiptUploadPicture", object.DeliveryReceiptUploadPicture);
    // A null string is left out rather than written as JSON null, and parse then leaves it null,
    // so a round trip keeps the same value.
    if (object.DriverTrackingEndpoint != null) {
      jsonGenerator.writeStringField("DriverTrackingEndpoint", object.DriverTrackingEndpoint);
    }
    jsonGenerator.writeBooleanField("FloristCargoDeliverIsActive", object.FloristCargoDeliverIsActive);
    // Reads through the Lombok getter that pairs with the setter used in parseField.
    jsonGenerator.writeBooleanField("HasBranchCreateChatPermission", object.isHasBranchCreateChatPermission());
    jsonGenerator.writeBooleanField("HasFranchiseQrCodePermission", object.HasFranchiseQrCodePermission);
    jsonGenerator.writeBooleanField("HasImageScreenPermission", object.HasImageScreenPermission);
    jsonGenerator.writeBooleanField("IsChatActive", object.IsChatActive);
    jsonGenerator.writeBooleanField("IsUploadPicture", object.IsUploadPicture);
    jsonGenerator.writeBooleanField("IsUploadSignature", object.IsUploadSignature);
    jsonGenerator.writeNumberField("LocationSyncInterval", object.LocationSyncInterval);
    jsonGenerator.writeNumberField("LocationTrackingInterval", object.LocationTrackingInterval);
    jsonGenerator.writeNumberField("OrdersSyncInterval", object.OrdersSyncInterval);
    jsonGenerator.writeBooleanField("PushLocation", object.PushLocation);
    jsonGenerator.writeBooleanField("SameProductPermission", object.SameProductPermission);
    if (object.ServerTime != null) {
      jsonGenerator.writeStringField("ServerTime", object.ServerTime);
    }
    if (object.ServerUtcTime != null) {
      jsonGenerator.writeStringField("ServerUtcTime", object.ServerUtcTime);
    }
    jsonGenerator.writeNumberField("SettingSyncTime", object.SettingSyncTime);
    jsonGenerator.writeBooleanField("ShowCardMessage", object.ShowCardMessage);
    jsonGenerator.writeNumberField("TimerStartDuration", object.TimerStartDuration);
    if (object.UploadAnythingEndpoint != null) {
      jsonGenerator.writeStringField("UploadAnythingEndpoint", object.UploadAnythingEndpoint);
    }
    if (object.WebUrl != null) {
      jsonGenerator.writeStringField("WebUrl", object.WebUrl);
    }
    if (object.WhatsAppUrl != null) {
      jsonGenerator.writeStringField("WhatsAppUrl", object.WhatsAppUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
