/*
 * Converts between JSON and BaseResponse<T> for one T. The constructor resolves a mapper for T,
 * parse reads the "Result" value with that mapper and ignores other keys, and serialize writes
 * "Result" only when it is not null. Input that is not an object parses to null.
 */
package com.rallemex.codebase.models;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.bluelinelabs.logansquare.util.SimpleArrayMap;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseResponse$$JsonObjectMapper<T> extends JsonMapper<BaseResponse<T>> {
  public final JsonMapper<T> resultJsonMapper;

  /**
   * Stores this mapper in mappers under typeForT before resolving the mapper for type with the
   * same map. A resolution that reaches typeForT again can then find this instance.
   */
  public BaseResponse$$JsonObjectMapper(ParameterizedType typeForT,
      ParameterizedType type,
      SimpleArrayMap<ParameterizedType, JsonMapper> mappers) {
    mappers.put(typeForT, this);
    this.resultJsonMapper = LoganSquare.mapperFor(type, mappers);
  }

  @Override
  public BaseResponse<T> parse(JsonParser jsonParser) throws IOException {
    BaseResponse<T> instance = new BaseResponse<T>();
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
  public void parseField(BaseResponse<T> instance, String fieldName, JsonParser jsonParser) throws IOException {
    // When "Result" is missing, the field stays null, and serialize then leaves it out.
    if ("Result".equals(fieldName)) {
      instance.Result = resultJsonMapper.parse(jsonParser);
    }
  }

  @Override
  public void serialize(BaseResponse<T> object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.Result != null) {
      jsonGenerator.writeFieldName("Result");
      resultJsonMapper.serialize(object.Result, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
