/*
 * Maps a LanguageResponse, holding the chosen Language string and a list of LanguageItem entries,
 * to and from JSON. The list is read and written element by element through the LanguageItem
 * mapper kept in a static field, so item format rules live in that one mapper. Everything else
 * follows the same key-by-key loop as the item mapper.
 */
package com.rallemex.terminus.models.language;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LanguageResponse$$JsonObjectMapper extends JsonMapper<LanguageResponse> {

  /**
   * Looked up once when this class initializes and shared by parseField and serialize.
   */
  public static final JsonMapper<LanguageItem> COM_RALLEMEX_TERMINUS_MODELS_LANGUAGE_LANGUAGEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(LanguageItem.class);

  @Override
  public LanguageResponse parse(JsonParser jsonParser) throws IOException {
    LanguageResponse instance = new LanguageResponse();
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
  public void parseField(LanguageResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Language".equals(fieldName)) {
      instance.Language = jsonParser.getValueAsString(null);
    }
    else if ("Languages".equals(fieldName)) {
      // A JSON null or any non-array value sets Languages to null instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LanguageItem> lLanguagescollection = new ArrayList<LanguageItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each element goes through the item mapper, which returns null for non-object elements,
          // so an array of one object and the number 5 yields a two-element list whose second
          // entry is null.
          lLanguagescollection.add(COM_RALLEMEX_TERMINUS_MODELS_LANGUAGE_LANGUAGEITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.Languages = lLanguagescollection;
      } else {
        instance.Languages = null;
      }
    }
  }

  @Override
  public void serialize(LanguageResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    String lLanguage = object.getLanguage();
    if (lLanguage != null) {
      jsonGenerator.writeStringField("Language", lLanguage);
    }
    List<LanguageItem> lLanguages = object.getLanguages();
    if (lLanguages != null) {
      jsonGenerator.writeFieldName("Languages");
      jsonGenerator.writeStartArray();
      for (LanguageItem lLanguagesItem : lLanguages) {
        // Null entries are dropped, so a list of three with one null writes an array of two.
        if (lLanguagesItem != null) {
          COM_RALLEMEX_TERMINUS_MODELS_LANGUAGE_LANGUAGEITEM__JSONOBJECTMAPPER.serialize(lLanguagesItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
