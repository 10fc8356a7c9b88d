/*
 * Binds the group object returned by the settings mutation. A table built once at class load maps
 * each snake_case JSON key to the camelCase field of GroupModel. getJsonField serves lookups from
 * that table with the base class as fallback, and getJsonFields lists all keys. Its twelve keys
 * are exactly the group fields that the mutation's query text selects.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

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
 * Maps the JSON keys of GroupModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelDeserializer extends FbJsonDeserializer {
  /**
   * Every instance shares this table, and it never changes after the static block; for example,
   * "viewer_post_status" maps to viewerPostStatus.
   */
  public static final Map<String, FbJsonField> FIELD_MAP;

  static {
    // Registration runs as part of class loading, so the cache learns of this deserializer once
    // the class is first touched.
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class, new FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("id", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("id")));
      // Each lookup finds a declared field by its exact name, so renaming a model field without
      // changing this string breaks class loading.
      fields.put("can_viewer_post", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("canViewerPost")));
      fields.put("description", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("description")));
      fields.put("join_approval_setting", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("joinApprovalSetting")));
      fields.put("name", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("name")));
      fields.put("post_permission_setting", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("postPermissionSetting")));
      // Key and field differ only in form: "requires_admin_membership_approval" becomes
      // requiresAdminMembershipApproval.
      fields.put("requires_admin_membership_approval", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("requiresAdminMembershipApproval")));
      fields.put("requires_post_approval", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("requiresPostApproval")));
      fields.put("viewer_join_state", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("viewerJoinState")));
      fields.put("viewer_post_status", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("viewerPostStatus")));
      fields.put("visibility", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("visibility")));
      // visibility_sentence maps to the nested visibilitySentence model, whose text the query
      // selects.
      fields.put("visibility_sentence", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class.getDeclaredField("visibilitySentence")));
    } catch (Exception e) {
      // Throwables.propagate rethrows the reflection error unchecked, so the static block fails
      // and class loading fails with it.
      throw Throwables.propagate(e);
    }
    FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelDeserializer() {
    // init is given the model class that this table describes.
    init(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_MAP.get(name);
    // A key outside the table, such as one the query does not select, is resolved by the base
    // class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a fresh copy on each call, and the union also includes whatever keys the base class
    // reports.
    Set<String> names = Sets.newHashSet(FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
