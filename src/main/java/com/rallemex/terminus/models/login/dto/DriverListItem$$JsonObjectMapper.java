/*
 * Converts DriverListItem objects to and from JSON as a LoganSquare mapper. Unlike the Branch
 * mapper, it reads and writes the public fields directly instead of going through accessors. parse
 * creates a DriverListItem with its no-argument constructor and feeds each key to parseField. A
 * key that is absent keeps the field's initial value: false for isSharedDriver and
 * deliveryCodePermission, null for the rest. serialize writes only non-null fields.
 */
package com.rallemex.terminus.models.login.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DriverListItem$$JsonObjectMapper extends JsonMapper<DriverListItem> {
  @Override
  public DriverListItem parse(JsonParser jASParser) throws IOException {
    DriverListItem instance = new DriverListItem();
    // Advances a parser that has not read any token yet, so the START_OBJECT check below sees the
    // real first token.
    if (jASParser.getCurrentToken() == null) {
      jASParser.nextToken();
    }
    // A non-object value is skipped and returns null instead of a partly filled item.
    if (jASParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jASParser.skipChildren();
      return null;
    }
    while (jASParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jASParser.getCurrentName();
      jASParser.nextToken();
      parseField(instance, fieldName, jASParser);
      // Skips a nested object or array left under a key that parseField does not handle, so the
      // loop resumes at the next field name.
      jASParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DriverListItem instance, String fieldName, JsonParser jASParser) throws IOException {
    if ("ChatPermission".equals(fieldName)) {
      // JSON null stores null. Other values go through getValueAsBoolean, which coerces them; for
      // example, the number 1 reads as true.
      instance.chatPermission = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsBoolean() : null;
    } else if ("DeliveryCodePermission".equals(fieldName)) {
      instance.deliveryCodePermission = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsBoolean() : null;
    } else if ("DriverId".equals(fieldName)) {
      instance.driverId = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsInt() : null;
    } else if ("IsApprovedForCall".equals(fieldName)) {
      instance.isApprovedForCall = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsBoolean() : null;
    } else if ("IsExtraDriver".equals(fieldName)) {
      // An explicit JSON null here, or under IsSharedDriver and DeliveryCodePermission, replaces
      // the false those two fields start with.
      instance.isExtraDriver = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsBoolean() : null;
    } else if ("IsSharedDriver".equals(fieldName)) {
      instance.isSharedDriver = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsBoolean() : null;
    } else if ("Name".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null into a null name.
      instance.name = jASParser.getValueAsString(null);
    } else if ("UndeliveredPhotoPermission".equals(fieldName)) {
      instance.undeliveredPhotoPermission = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsBoolean() : null;
    } else if ("UserId".equals(fieldName)) {
      // Integer keys use getValueAsInt, so a numeric string such as "42" is read as 42.
      instance.userId = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsInt() : null;
    }
  }

  /**
   * Because isSharedDriver and deliveryCodePermission start as false, a freshly built item still
   * writes both keys as false, while its unset fields are left out.
   */
  @Override
  public void serialize(DriverListItem object, JsonGenerator jASGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jASGenerator.writeStartObject();
    }

    if (object.chatPermission != null) {
      jASGenerator.writeBooleanField("ChatPermission", object.chatPermission);
    }

    if (object.deliveryCodePermission != null) {
      jASGenerator.writeBooleanField("DeliveryCodePermission", object.deliveryCodePermission);
    }

    if (object.driverId != null) {
      jASGenerator.writeNumberField("DriverId", object.driverId);
    }

    if (object.isApprovedForCall != null) {
      jASGenerator.writeBooleanField("IsApprovedForCall", object.isApprovedForCall);
    }

    if (object.isExtraDriver != null) {
      jASGenerator.writeBooleanField("IsExtraDriver", object.isExtraDriver);
    }

    if (object.isSharedDriver != null) {
      jASGenerator.writeBooleanField("IsSharedDriver", object.isSharedDriver);
    }

    if (object.name != null) {
      jASGenerator.writeStringField("Name", object.name);
    }

    if (object.undeliveredPhotoPermission != null) {
      jASGenerator.writeBooleanField("UndeliveredPhotoPermission", object.undeliveredPhotoPermission);
    }

    if (object.userId != null) {
      jASGenerator.writeNumberField("UserId", object.userId);
    }

    if (writeStartAndEnd) {
      jASGenerator.writeEndObject();
    }
  }
}
