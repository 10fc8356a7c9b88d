/*
 * Registers a DiscoverRowDataModel deserializer with the global cache as soon as the class
 * initializes, then builds a fixed table from JSON key to reflected model field. Lookups check
 * that table first and fall back to the base deserializer for any other key.
 */
package com.facebook.groups.widget.discoverrow.protocol;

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
 * Maps the JSON keys of DiscoverRowDataModel to its declared fields for the shared JSON deserializer.
 */
public class DiscoverRowDataModels_DiscoverRowDataModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(DiscoverRowDataModels$DiscoverRowDataModel.class, new DiscoverRowDataModels_DiscoverRowDataModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("node", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel.class.getDeclaredField("node")));
      fields.put("suggestion_reason", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel.class.getDeclaredField("suggestionReason")));
      fields.put("info", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel.class.getDeclaredField("info")));
    } catch (Exception e) {
      // A renamed or missing model field makes getDeclaredField throw. Propagating it as an
      // unchecked exception stops class initialization instead of leaving a partial table.
      throw Throwables.propagate(e);
    }
    FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public DiscoverRowDataModels_DiscoverRowDataModelDeserializer() {
    init(DiscoverRowDataModels$DiscoverRowDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Returns a new mutable set on every call: this model's three keys plus the base class's keys.
   * It is static, so it hides the base method rather than overriding it.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
