/*
 * Registers one instance with GlobalAutoGenDeserializerCache at class initialization and holds a
 * single-entry table. getJsonField resolves "count" from that table and passes every other key to
 * the base class.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;

import java.util.Collections;
import java.util.Map;

/**
 * Maps the JSON key "count" onto the pinned posts model.
 */
public class FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel.class, new FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelDeserializer());
    try {
      // singletonMap is already immutable, so no wrapping is needed. If the model has no count
      // field, class initialization is aborted through the rethrow below.
      fieldNameToJsonFieldMap = Collections.singletonMap("count", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel.class.getDeclaredField("count")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  public FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModel_PinnedPostsModelDeserializer() {
    init(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$PinnedPostsModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // Only the exact key "count" is found in the table; anything else, such as "Count", goes to
    // super.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }
}
