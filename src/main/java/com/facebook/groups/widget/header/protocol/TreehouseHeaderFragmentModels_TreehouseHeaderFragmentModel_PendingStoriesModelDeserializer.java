/*
 * Tells the shared JSON deserializer that PendingStoriesModel has a single key, count, bound by
 * reflection to the model's count field. The binding happens once at class load, and the same step
 * registers an instance in the global deserializer cache.
 */
package com.facebook.groups.widget.header.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the JSON keys of PendingStoriesModel to its declared fields for the shared JSON deserializer.
 */
public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_PendingStoriesModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_PendingStoriesModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("count", FbJsonField.jsonField(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel.class.getDeclaredField("count")));
    } catch (Exception e) {
      // A missing count field stops class initialization here rather than letting count go unread
      // during parsing.
      throw Throwables.propagate(e);
    }
    FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_PendingStoriesModelDeserializer() {
    // init ties the inherited parsing logic to the model class being filled.
    init(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$PendingStoriesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
    // Unlisted keys fall through to the base class lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // The result is a new mutable set: the table's keys plus the base class keys. The stored map
    // itself cannot be changed.
    Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
