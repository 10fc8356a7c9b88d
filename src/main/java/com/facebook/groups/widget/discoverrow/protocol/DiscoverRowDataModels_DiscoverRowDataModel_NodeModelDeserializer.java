/*
 * Makes NodeModel readable from JSON. Class initialization registers one deserializer instance
 * with the global cache and fills a table of six JSON keys to reflected fields. getJsonField
 * consults that table before deferring to the base deserializer.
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
 * Maps the JSON keys of NodeModel to its declared fields for the shared JSON deserializer.
 */
public class DiscoverRowDataModels_DiscoverRowDataModel_NodeModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class, new DiscoverRowDataModels_DiscoverRowDataModel_NodeModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("id", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class.getDeclaredField("name")));
      fields.put("description", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class.getDeclaredField("description")));
      // JSON and field names differ here: viewer_join_state fills joinState. Below, cover_photo
      // fills coverPhoto and group_members fills membersBarData.
      fields.put("viewer_join_state", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class.getDeclaredField("joinState")));
      fields.put("cover_photo", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class.getDeclaredField("coverPhoto")));
      fields.put("group_members", FbJsonField.jsonField(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class.getDeclaredField("membersBarData")));
    } catch (Exception e) {
      // A missing field stops class initialization with an unchecked exception. The registration
      // above has already run by then.
      throw Throwables.propagate(e);
    }
    FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public DiscoverRowDataModels_DiscoverRowDataModel_NodeModelDeserializer() {
    init(DiscoverRowDataModels$DiscoverRowDataModel$NodeModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
    // A key outside the table, whether unknown or null, is passed on to the base class unchanged.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copying the key set leaves the shared table untouched when the base class's keys are added.
    Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
