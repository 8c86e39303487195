/*
 * Reads and writes FloristCargoDetailModel as a JSON object. parse walks the keys and passes each
 * value to parseField, and serialize writes them back. The strings and the boxed FloristPrice are
 * left out when null. The primitive allowance, status code, VAT rate and resend flag are always
 * written, so a JSON null or a missing key for them reads back as 0, 0.0 or false.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FloristCargoDetailModel$$JsonObjectMapper extends JsonMapper<FloristCargoDetailModel> {
  @Override
  public FloristCargoDetailModel parse(JsonParser jsonParser) throws IOException {
    FloristCargoDetailModel instance = new FloristCargoDetailModel();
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
  public void parseField(FloristCargoDetailModel instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("CargoAddress".equals(fieldName)) {
      instance.CargoAddress = jsonParser.getValueAsString(null);
    } else if ("CargoName".equals(fieldName)) {
      instance.CargoName = jsonParser.getValueAsString(null);
    } else if ("FloristAllowance".equals(fieldName)) {
      // A JSON null or a non-numeric string becomes 0.0 here, because the field is a primitive and
      // cannot hold null.
      instance.FloristAllowance = jsonParser.getValueAsDouble();
    } else if ("FloristCargoStatusCode".equals(fieldName)) {
      // The value is coerced to int: the string "3" gives 3, a fraction is truncated and null
      // gives 0.
      instance.FloristCargoStatusCode = jsonParser.getValueAsInt();
    } else if ("FloristCargoStatusCodeName".equals(fieldName)) {
      instance.FloristCargoStatusCodeName = jsonParser.getValueAsString(null);
    } else if ("FloristPrice".equals(fieldName)) {
      // Only this number field checks for the null token, so the price is the only number that can
      // end up null.
      instance.FloristPrice = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null;
    } else if ("FloristVatRate".equals(fieldName)) {
      instance.FloristVatRate = jsonParser.getValueAsDouble();
    } else if ("IsResend".equals(fieldName)) {
      // This is a primitive flag, so JSON null or an unreadable value gives false.
      instance.IsResend = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(FloristCargoDetailModel object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.CargoAddress != null) {
      jsonGenerator.writeStringField("CargoAddress", object.CargoAddress);
    }

    if (object.CargoName != null) {
      jsonGenerator.writeStringField("CargoName", object.CargoName);
    }

    // These two fields are written every time, so a model whose fields were never set still sends
    // 0.0 and 0.
    jsonGenerator.writeNumberField("FloristAllowance", object.FloristAllowance);
    jsonGenerator.writeNumberField("FloristCargoStatusCode", object.FloristCargoStatusCode);
    if (object.FloristCargoStatusCodeName != null) {
      jsonGenerator.writeStringField("FloristCargoStatusCodeName", object.FloristCargoStatusCodeName);
    }

    if (object.FloristPrice != null) {
      jsonGenerator.writeNumberField("FloristPrice", object.FloristPrice.doubleValue());
    }

    jsonGenerator.writeNumberField("FloristVatRate", object.FloristVatRate);
    // IsResend is always written too, and it is false when never set.
    jsonGenerator.writeBooleanField("IsResend", object.IsResend);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
