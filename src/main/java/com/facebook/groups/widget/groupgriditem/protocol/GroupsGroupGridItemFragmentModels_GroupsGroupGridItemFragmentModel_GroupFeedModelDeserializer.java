/*
 * Lets GroupFeedModel be read from JSON. Class initialization registers a deserializer in the
 * global cache and maps the single key unseen_count to the field unseenCount. The base
 * deserializer resolves any other key.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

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
 * Maps the JSON keys of GroupFeedModel to its declared fields for the shared JSON deserializer.
 */
public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelDeserializer extends FbJsonDeserializer {
  /**
   * Built once in the static block and read-only afterwards. It is named differently from the
   * sibling deserializers' tables but used the same way.
   */
  public static final Map<String, FbJsonField> fieldsByName;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("unseen_count", FbJsonField.jsonField(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel.class.getDeclaredField("unseenCount")));
    } catch (Exception e) {
      // If unseenCount is renamed in the model, getDeclaredField fails here and class
      // initialization stops.
      throw Throwables.propagate(e);
    }
    fieldsByName = Collections.unmodifiableMap(fields);
  }

  public GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupFeedModelDeserializer() {
    init(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupFeedModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldsByName.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new set on each call, so callers may change it without touching fieldsByName.
    Set<String> names = Sets.newHashSet(fieldsByName.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
