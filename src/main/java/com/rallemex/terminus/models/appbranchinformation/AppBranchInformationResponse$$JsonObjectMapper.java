/*
 * Converts the branch-information response between JSON and AppBranchInformationResponse using a
 * Jackson streaming parser and generator. Nested objects and list elements go to per-type mappers
 * that LoganSquare supplies. parse walks the top-level object and passes each key to parseField,
 * which fills the matching property through its setter and ignores any other key. serialize writes
 * the same six keys back and leaves out null properties and null list elements. createdTime has no
 * key here, so it is neither read nor written.
 */
package com.rallemex.terminus.models.appbranchinformation;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.rallemex.terminus.models.BaseKeyValue;
import com.rallemex.terminus.models.appinformation.InfoResponse;
import com.rallemex.terminus.models.login.dto.Branch;
import com.rallemex.terminus.models.login.dto.DriverListItem;

import java.util.ArrayList;

public final class AppBranchInformationResponse$$JsonObjectMapper extends JsonMapper<AppBranchInformationResponse> {
  /**
   * These mappers are looked up once, when the class loads, and are shared by parse, parseField
   * and serialize; the BaseKeyValue mapper serves all three key-value lists.
   */
  public static final JsonMapper<Branch> COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_BRANCH__JSONOBJECTMAPPER = LoganSquare.mapperFor(Branch.class);
  public static final JsonMapper<DriverListItem> COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_DRIVERLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(DriverListItem.class);
  public static final JsonMapper<InfoResponse> COM_RALLEMEX_TERMINUS_MODELS_APPINFORMATION_INFORESPONSE__JSONOBJECTMAPPER = LoganSquare.mapperFor(InfoResponse.class);
  public static final JsonMapper<BaseKeyValue> COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(BaseKeyValue.class);
  public static final JsonMapper<ReceiverTypeItem> COM_RALLEMEX_TERMINUS_MODELS_APPBRANCHINFORMATION_RECEIVERTYPEITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReceiverTypeItem.class);

  @Override
  public AppBranchInformationResponse parse(com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    AppBranchInformationResponse instance = new AppBranchInformationResponse();
    // At the start of a fresh stream no token has been read yet, so the parser advances to the
    // first one before checking it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, gives a null result.
    // skipChildren consumes an array's contents so the caller's parser ends up past the whole
    // value.
    if (jsonParser.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a field name, and the following nextToken moves to its value, so
    // parseField always starts on the value's first token.
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips the whole value. After a
      // handled key the parser already sits on a closing token or a scalar, so nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppBranchInformationResponse instance, String fieldName, com.fasterxml.jackson.core.JsonParser jsonParser) throws java.io.IOException {
    // Keys are matched exactly and case-sensitively, so "branch" would be ignored and the property
    // would stay null.
    if ("Branch".equals(fieldName)) {
      // The nested mapper returns null for a non-object value, so "Branch": null leaves the branch
      // null.
      instance.setBranch(COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_BRANCH__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("DriverList".equals(fieldName)) {
      // Only a real array builds a list. "DriverList": [] gives an empty list, while null, a
      // string or an object gives a null list.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<DriverListItem> collection1 = new ArrayList<DriverListItem>();
        // Each element goes through the element mapper, which returns null for non-objects, and
        // that null is still added. For example, [null, {}] yields two entries, the first null.
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          DriverListItem item1 = COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_DRIVERLISTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setDriverList(collection1);
      } else {
        instance.setDriverList((ArrayList<DriverListItem>) null);
      }
    }
    else if ("OrderStatusList".equals(fieldName)) {
      // Same array handling as DriverList, with elements parsed as BaseKeyValue.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<BaseKeyValue> collection1 = new ArrayList<BaseKeyValue>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          BaseKeyValue item1 = COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setOrderStatusList(collection1);
      } else {
        instance.setOrderStatusList((java.util.ArrayList<BaseKeyValue>)null);
      }
    }
    else if ("ReceiverTypes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<ReceiverTypeItem> collection1 = new ArrayList<ReceiverTypeItem>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          ReceiverTypeItem item1 = COM_RALLEMEX_TERMINUS_MODELS_APPBRANCHINFORMATION_RECEIVERTYPEITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setReceiverTypes(collection1);
      } else {
        instance.setReceiverTypes((ArrayList<ReceiverTypeItem>) null);
      }
    }
    else if ("Settings".equals(fieldName)) {
      // Settings feeds AppBranchInformationResponse.isExpired, which reads its sync time, so a
      // response without this key leaves Settings null.
      instance.setSettings(COM_RALLEMEX_TERMINUS_MODELS_APPINFORMATION_INFORESPONSE__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("UnDeliveredReasons".equals(fieldName)) {
      // Same array handling as the other lists, again with the shared BaseKeyValue mapper.
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<BaseKeyValue> collection1 = new ArrayList<BaseKeyValue>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          BaseKeyValue item1 = COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setUnDeliveredReasons(collection1);
      } else {
        instance.setUnDeliveredReasons((java.util.ArrayList<BaseKeyValue>)null);
      }
    }
    else if ("WebSites".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_ARRAY) {
        ArrayList<BaseKeyValue> collection1 = new ArrayList<BaseKeyValue>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          BaseKeyValue item1 = COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setWebSites(collection1);
      } else {
        instance.setWebSites((java.util.ArrayList<BaseKeyValue>)null);
      }
    }
  }

  @Override
  public void serialize(AppBranchInformationResponse object, com.fasterxml.jackson.core.JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws java.io.IOException {
    // Passing false lets a caller write these fields into an object it has already opened and will
    // close itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null property is omitted rather than written as JSON null; parsing that output back also
    // leaves it null, because the key is then absent.
    if (object.getBranch() != null) {
      jsonGenerator.writeFieldName("Branch");
      COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_BRANCH__JSONOBJECTMAPPER.serialize(object.getBranch(), jsonGenerator, true);
    }

    java.util.List<DriverListItem> lisstDriverList = object.getDriverList();
    if (lisstDriverList != null) {
      jsonGenerator.writeFieldName("DriverList");
      jsonGenerator.writeStartArray();
      // Null elements are dropped on write. A list parsed from [null, {}] therefore serializes as
      // a single element, so its size goes from 2 to 1 on a round trip.
      for (DriverListItem item1 : lisstDriverList) {
        if (item1 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_LOGIN_DTO_DRIVERLISTITEM__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      // The array is closed even when every element was null, so a non-null list always produces
      // at least [].
      jsonGenerator.writeEndArray();
    }

    java.util.List<BaseKeyValue> lisstOrderStatusList = object.getOrderStatusList();
    if (lisstOrderStatusList != null) {
      jsonGenerator.writeFieldName("OrderStatusList");
      jsonGenerator.writeStartArray();
      for (BaseKeyValue item1 : lisstOrderStatusList) {
        if (item1 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<ReceiverTypeItem> lisstReceiverTypes = object.getReceiverTypes();
    if (lisstReceiverTypes != null) {
      jsonGenerator.writeFieldName("ReceiverTypes");
      jsonGenerator.writeStartArray();
      for (ReceiverTypeItem item1 : lisstReceiverTypes) {
        if (item1 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_APPBRANCHINFORMATION_RECEIVERTYPEITEM__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getSettings() != null) {
      jsonGenerator.writeFieldName("Settings");
      COM_RALLEMEX_TERMINUS_MODELS_APPINFORMATION_INFORESPONSE__JSONOBJECTMAPPER.serialize(object.getSettings(), jsonGenerator, true);
    }

    java.util.List<BaseKeyValue> lisstUnDeliveredReasons = object.getUnDeliveredReasons();
    if (lisstUnDeliveredReasons != null) {
      jsonGenerator.writeFieldName("UnDeliveredReasons");
      jsonGenerator.writeStartArray();
      for (BaseKeyValue item1 : lisstUnDeliveredReasons) {
        if (item1 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    java.util.List<BaseKeyValue> lisstWebSites = object.getWebSites();
    if (lisstWebSites != null) {
      jsonGenerator.writeFieldName("WebSites");
      jsonGenerator.writeStartArray();
      for (BaseKeyValue item1 : lisstWebSites) {
        if (item1 != null) {
          COM_RALLEMEX_TERMINUS_MODELS_BASEKEYVALUE__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // This must pair with the writeStartObject above; both depend on the same flag.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
