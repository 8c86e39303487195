/*
 * Reads and writes a Product as a JSON object keyed "Currency", "Images", "Name", "Price",
 * "ProductCode", "Quantity" and "VariantName". parse walks the object's keys and passes each one
 * to parseField. It skips unknown keys along with their nested values and returns null for input
 * that is not an object. serialize writes only the non-null fields, with the image list written as
 * a JSON array.
 */
package com.rallemex.terminus.models.orderlist.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Product$$JsonObjectMapper extends JsonMapper<Product> {

  @Override
  public Product parse(JsonParser jsonParser) throws IOException {
    Product instance = new Product();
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
  public void parseField(Product instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Currency".equals(fieldName)) {
      instance.currency = jsonParser.getValueAsString(null);
    }
    else if ("Images".equals(fieldName)) {
      // Any Images value other than an array, including JSON null or a single string, sets images
      // to null. An empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> images = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String image;
          // A null element is kept as a null entry, and a number such as 5 becomes "5".
          image = jsonParser.getValueAsString(null);
          images.add(image);
        }
        instance.images = images;
      } else {
        instance.images = null;
      }
    }
    else if ("Name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    }
    else if ("Price".equals(fieldName)) {
      // Price and Quantity check for JSON null so that they stay null rather than becoming 0. A
      // quoted "9.5" still parses to 9.5.
      instance.price = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsDouble() : null;
    }
    else if ("ProductCode".equals(fieldName)) {
      instance.productCode = jsonParser.getValueAsString(null);
    }
    else if ("Quantity".equals(fieldName)) {
      instance.quantity = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
    }
    else if ("VariantName".equals(fieldName)) {
      instance.variantName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(Product object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.currency != null) {
      jsonGenerator.writeStringField("Currency", object.currency);
    }
    List<String> images = object.images;
    if (images != null) {
      jsonGenerator.writeFieldName("Images");
      jsonGenerator.writeStartArray();

      // Null entries are dropped, so a list of "a", null, "b" is written as ["a","b"] and reads
      // back with two elements.
      for (String image : images) {
        if (image != null) {
          jsonGenerator.writeString(image);
        }
      }

      jsonGenerator.writeEndArray();
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("Name", object.name);
    }
    if (object.price != null) {
      jsonGenerator.writeNumberField("Price", object.price);
    }
    if (object.productCode != null) {
      jsonGenerator.writeStringField("ProductCode", object.productCode);
    }
    if (object.quantity != null) {
      jsonGenerator.writeNumberField("Quantity", object.quantity);
    }
    if (object.variantName != null) {
      jsonGenerator.writeStringField("VariantName", object.variantName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
