/*
 * Reads and writes OrderItemImage as a JSON object of four optional strings plus a nullable
 * approval flag. parse enters the object and sends each key to parseField, which stores strings
 * with getValueAsString(null) and ignores unknown keys. serialize writes only the non-null fields,
 * so a parsed-then-written image keeps its absent keys absent.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemImage$$JsonObjectMapper extends JsonMapper<OrderItemImage> {

  @Override
  public OrderItemImage parse(JsonParser jsonParser) throws IOException {
    OrderItemImage instance = new OrderItemImage();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Anything other than an object is skipped and null returned, so callers must expect a null
      // image.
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
  public void parseField(OrderItemImage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("BranchDescription".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null and for objects or arrays, and gives the
      // text form for numbers and booleans; 5 becomes "5".
      instance.BranchDescription = jsonParser.getValueAsString(null);
    } else if ("Description".equals(fieldName)) {
      instance.Description = jsonParser.getValueAsString(null);
    } else if ("ImageUrl".equals(fieldName)) {
      instance.ImageUrl = jsonParser.getValueAsString(null);
    } else if ("IsApprove".equals(fieldName)) {
      // IsApprove has three states: a JSON null token stores null, and any other value goes
      // through getValueAsBoolean, where true or a non-zero integer gives true and anything
      // unconvertible gives false.
      instance.IsApprove = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsBoolean() : null;
    } else if ("ProcessReasonName".equals(fieldName)) {
      instance.ProcessReasonName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(OrderItemImage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.BranchDescription != null) {
      jsonGenerator.writeStringField("BranchDescription", object.BranchDescription);
    }
    if (object.Description != null) {
      jsonGenerator.writeStringField("Description", object.Description);
    }
    if (object.ImageUrl != null) {
      jsonGenerator.writeStringField("ImageUrl", object.ImageUrl);
    }
    // A null IsApprove is omitted rather than written as JSON null, which on reading back leaves
    // the field null, as a JSON null would.
    if (object.IsApprove != null) {
      jsonGenerator.writeBooleanField("IsApprove", object.IsApprove);
    }
    if (object.ProcessReasonName != null) {
      jsonGenerator.writeStringField("ProcessReasonName", object.ProcessReasonName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
