/*
 * Tells the shared JSON deserializer which field of a purpose in the nodes list each JSON key
 * fills; the four keys are the same as for the custom purpose. The static block registers an
 * instance for the model class and builds the key table. getJsonField checks that table before
 * asking the base class.
 */
package com.facebook.groups.treehouse.create.purpose;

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
 * Maps the JSON keys of NodesModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelDeserializer extends FbJsonDeserializer {
  /**
   * Built once in the static block and read-only afterwards; all instances share it.
   */
  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Each key is tied to a Java field by its exact name, so a renamed field makes
      // getDeclaredField throw and class initialization fail.
      fields.put("default_group_name", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class.getDeclaredField("defaultGroupName")));
      fields.put("purpose_image", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class.getDeclaredField("purposeImage")));
      fields.put("purpose_name", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class.getDeclaredField("purposeName")));
      fields.put("visibility", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class.getDeclaredField("visibility")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_NodesModelDeserializer() {
    init(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldMap.get(name);
    // For example visibility resolves here, while an unknown key falls through to the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    // Added into a new set, so names known to both sides appear once and fieldMap is not changed.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
