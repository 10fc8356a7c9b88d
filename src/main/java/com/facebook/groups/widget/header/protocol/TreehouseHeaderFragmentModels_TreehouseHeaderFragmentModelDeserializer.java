/*
 * Builds, once when the class initializes, a read-only table from the snake_case keys of a header
 * response to the reflected fields of TreehouseHeaderFragmentModel, and registers an instance in
 * the global deserializer cache. While parsing, the inherited deserializer calls getJsonField for
 * each key it meets. Keys in the table resolve here, and any other key falls back to the base
 * class. getJsonFields reports the union of both key sets.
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
 * Maps the JSON keys of TreehouseHeaderFragmentModel to its declared fields for the shared JSON deserializer.
 */
public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    // Each pair is the JSON key, then the Java field name. For example, viewer_can_post resolves
    // to the field viewerCanPost. A new model field needs a pair here, or its key reaches only the
    // base lookup.
    String[][] names = {
        {"id", "id"}, {"name", "name"}, {"description", "description"}, {"visibility", "visibility"},
        {"viewer_can_post", "viewerCanPost"}, {"is_treehouse_enabled", "isTreehouseEnabled"},
        {"is_viewer_admin", "isViewerAdmin"}, {"treehouseheader_cover_photo", "treehouseheaderCoverPhoto"},
        {"settings_row_cover_photo", "settingsRowCoverPhoto"}, {"visibility_sentence", "visibilitySentence"},
        {"treehouse_members", "treehouseMembers"}, {"pending_stories", "pendingStories"},
        {"pending_members", "pendingMembers"}, {"reported_stories", "reportedStories"},
        {"possible_subscription_levels", "possibleSubscriptionLevels"},
        {"viewer_subscription_level", "viewerSubscriptionLevel"},
        {"possible_push_subscription_levels", "possiblePushSubscriptionLevels"},
        {"viewer_push_subscription_level", "viewerPushSubscriptionLevel"}};
    try {
      for (String[] name : names) {
        fields.put(name[0], FbJsonField.jsonField(
            TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel.class.getDeclaredField(name[1])));
      }
    } catch (Exception e) {
      // A missing or renamed field makes getDeclaredField throw, so class initialization fails
      // instead of the key being silently dropped.
      throw Throwables.propagate(e);
    }
    FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModelDeserializer() {
    init(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
    // A key absent from the table, such as one the model does not declare, is left to the base
    // class to resolve.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
