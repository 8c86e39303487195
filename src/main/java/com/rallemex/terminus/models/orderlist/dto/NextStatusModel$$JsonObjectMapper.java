/*
 * Reads and writes NextStatusModel as a JSON object with the keys HasNextStep, Name and Value,
 * using Jackson's streaming parser and generator. parse positions the parser on the object's start
 * and walks its keys, handing each value to parseField, which fills the matching field and ignores
 * unknown keys. serialize always writes the boolean but writes each string only when it is
 * non-null.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NextStatusModel$$JsonObjectMapper extends JsonMapper<NextStatusModel> {

  @Override
  public NextStatusModel parse(JsonParser jsonParser) throws IOException {
    NextStatusModel instance = new NextStatusModel();
    // A fresh parser has no current token yet, so it is advanced once; a parser already positioned
    // by an enclosing mapper is left as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, JSON null included, is skipped and yields null rather than
    // an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key holding an object or array, this steps past the whole value so the loop
      // resumes at the next key; on a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NextStatusModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("HasNextStep".equals(fieldName)) {
      instance.HasNextStep = jsonParser.getValueAsBoolean();
    } else if ("Name".equals(fieldName)) {
      instance.Name = jsonParser.getValueAsString(null);
    } else if ("Value".equals(fieldName)) {
      instance.Value = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(NextStatusModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("HasNextStep", object.HasNextStep);
    if (object.Name != null) {
      jsonGenerator.writeStringField("Name", object.Name);
    }
    if (object.Value != null) {
      jsonGenerator.writeStringField("Value", object.Value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
