/*
 * Converts AppCheckQrCodeRequest to and from JSON with Jackson's streaming API, using the single
 * key "QRCode" with exactly that capitalisation. parse requires an opening object and passes each
 * key to parseField, which sets qrCode and ignores every other key. serialize writes the key only
 * when qrCode is set.
 */
package com.rallemex.terminus.models.franchise;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppCheckQrCodeRequest$$JsonObjectMapper extends JsonMapper<AppCheckQrCodeRequest> {
  @Override
  public AppCheckQrCodeRequest parse(JsonParser jsonParser) throws IOException {
    AppCheckQrCodeRequest instance = new AppCheckQrCodeRequest();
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
      // If a key holds an object or array, this skips its contents so the loop's next token is the
      // following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppCheckQrCodeRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("QRCode".equals(fieldName)) {
      // Numbers and booleans come back as their text, while JSON null, objects and arrays leave
      // qrCode null.
      instance.qrCode = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AppCheckQrCodeRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.qrCode != null) {
      jsonGenerator.writeStringField("QRCode", object.qrCode);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
