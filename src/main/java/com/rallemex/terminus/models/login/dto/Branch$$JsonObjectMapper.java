/*
 * Converts Branch objects to and from JSON as a LoganSquare mapper built on Jackson's streaming
 * parser and generator. parse walks one JSON object token by token and hands each key and its
 * value to parseField. parseField matches the exact capitalized key names, sets the matching
 * Branch property and ignores unknown keys. Phone entries are handed to the shared Phone mapper
 * when reading and when writing. serialize writes only non-null properties, so a null property
 * comes back as an absent key rather than a JSON null.
 */
package com.rallemex.terminus.models.login.dto;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.orderlist.dto.Phone;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Branch$$JsonObjectMapper extends JsonMapper<Branch> {
  /**
   * Looked up once when the class loads and reused for every element of the Phones array, both
   * when parsing and when serializing.
   */
  public static final JsonMapper<Phone> COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PHONE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Phone.class);

  @Override
  public Branch parse(JsonParser jASParser) throws IOException {
    Branch instance = new Branch();
    // A fresh parser has not read any token yet, so it is stepped onto the first one before the
    // object check.
    if (jASParser.getCurrentToken() == null) {
      jASParser.nextToken();
    }
    // Any non-object value, such as a JSON null or an array, is skipped as a whole and yields null
    // rather than an empty Branch.
    if (jASParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jASParser.skipChildren();
      return null;
    }
    while (jASParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jASParser.getCurrentName();
      jASParser.nextToken();
      parseField(instance, fieldName, jASParser);
      // When parseField leaves the parser on the start of an unconsumed object or array, for
      // example under an unknown key, this jumps to its matching end. The next nextToken then
      // lands on the following field name. For scalars it does nothing.
      jASParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Branch instance, String fieldName, JsonParser jASParser) throws IOException {
    if ("BranchId".equals(fieldName)) {
      // JSON null becomes a null Integer. Any other value is coerced by getValueAsInt, so a string
      // "7" becomes 7.
      instance.setBranchId(jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsInt() : null);
    } else if ("IsFranchise".equals(fieldName)) {
      // Assigned straight to the field, unlike the neighbouring keys, which go through setters. It
      // follows the same null rule.
      instance.isFranchise = jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsBoolean() : null;
    } else if ("Name".equals(fieldName)) {
      instance.setName(jASParser.getValueAsString(null));
    } else if ("Phones".equals(fieldName)) {
      // Any value other than an array, including JSON null, sets phones to null rather than to an
      // empty list.
      if (jASParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Phone> list = new ArrayList<Phone>();
        // Each nextToken moves onto the next element's first token, which is where the Phone
        // mapper's parse begins.
        while (jASParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PHONE__JSONOBJECTMAPPER.parse(jASParser));
        }
        instance.setPhones(list);
      } else {
        instance.setPhones((ArrayList<Phone>) null);
      }
    } else if ("Type".equals(fieldName)) {
      instance.setType(jASParser.getCurrentToken() != JsonToken.VALUE_NULL ? jASParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Branch object, JsonGenerator jASGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened itself.
    if (writeStartAndEnd) {
      jASGenerator.writeStartObject();
    }

    if (object.getBranchId() != null) {
      jASGenerator.writeNumberField("BranchId", object.getBranchId());
    }

    if (object.getIsFranchise() != null) {
      jASGenerator.writeBooleanField("IsFranchise", object.getIsFranchise());
    }

    if (object.getName() != null) {
      jASGenerator.writeStringField("Name", object.getName());
    }

    List<Phone> lphones = object.getPhones();
    if (lphones != null) {
      jASGenerator.writeFieldName("Phones");
      jASGenerator.writeStartArray();

      // Null entries are dropped, so a list of [p1, null, p2] is written as a two-element array.
      for (Phone element : lphones) {
        if (element != null) {
          COM_RALLEMEX_TERMINUS_MODELS_ORDERLIST_DTO_PHONE__JSONOBJECTMAPPER.serialize(element, jASGenerator, true);
        }
      }

      jASGenerator.writeEndArray();
    }

    if (object.getType() != null) {
      jASGenerator.writeNumberField("Type", object.getType());
    }

    if (writeStartAndEnd) {
      jASGenerator.writeEndObject();
    }
  }
}
