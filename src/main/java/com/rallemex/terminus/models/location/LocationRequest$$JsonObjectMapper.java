/*
 * Converts a LocationRequest, whose only field is a list of LocationRequestItem, to and from JSON.
 * parse steps through the object's keys and delegates the Locations array to the item mapper one
 * element at a time. serialize writes the list back as a JSON array through the same mapper,
 * wrapping each element in its own object.
 */
package com.rallemex.terminus.models.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.location.dto.LocationRequestItem;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LocationRequest$$JsonObjectMapper extends JsonMapper<LocationRequest> {

  /**
   * Fetched once at class load from the LoganSquare mapper registry and reused for every element
   * in both directions.
   */
  public static final JsonMapper<LocationRequestItem> COM_RALLEMEX_TERMINUS_MODELS_LOCATION_DTO_LOCATIONREQUESTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(LocationRequestItem.class);

  @Override
  public LocationRequest parse(JsonParser jsonParser) throws IOException {
    LocationRequest instance = new LocationRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each iteration starts on a key; the inner nextToken moves to its value before parseField
    // reads it.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LocationRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Locations".equals(fieldName)) {
      // Anything other than an array, including JSON null, leaves Locations null rather than
      // empty.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LocationRequestItem> lLocationscollection = new ArrayList<LocationRequestItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          lLocationscollection.add(COM_RALLEMEX_TERMINUS_MODELS_LOCATION_DTO_LOCATIONREQUESTITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.Locations = lLocationscollection;
      } else {
        instance.Locations = null;
      }
    }
  }

  @Override
  public void serialize(LocationRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<LocationRequestItem> lLocations = object.getLocations();
    // A null list leaves out the Locations key entirely, while an empty list writes an empty
    // array.
    if (lLocations != null) {
      jsonGenerator.writeFieldName("Locations");
      jsonGenerator.writeStartArray();
      for (LocationRequestItem lLocationsItem : lLocations) {
        if (lLocationsItem != null) {
          COM_RALLEMEX_TERMINUS_MODELS_LOCATION_DTO_LOCATIONREQUESTITEM__JSONOBJECTMAPPER.serialize(lLocationsItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
