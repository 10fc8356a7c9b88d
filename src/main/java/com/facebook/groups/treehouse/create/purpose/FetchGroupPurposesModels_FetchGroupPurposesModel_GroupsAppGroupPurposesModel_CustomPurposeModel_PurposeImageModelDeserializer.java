/*
 * Tells the shared JSON deserializer that the uri key of a custom purpose's image fills the
 * model's uri field. The static block registers an instance for that model class and builds the
 * one-entry table that getJsonField checks before deferring to the base class.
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
 * Maps the JSON keys of PurposeImageModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Throws during class initialization if the model has no field named uri, so a rename must
      // change this string too.
      fields.put("uri", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel.class.getDeclaredField("uri")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelDeserializer() {
    init(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldMap.get(name);
    // Only uri is answered here; any other key, such as width, is looked up by the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    // The result is a new set holding uri plus the base class's names, with a shared name kept
    // once.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
