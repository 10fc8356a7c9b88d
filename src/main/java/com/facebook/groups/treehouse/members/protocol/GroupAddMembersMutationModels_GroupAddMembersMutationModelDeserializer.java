/*
 * Registers a JSON deserializer for the mutation model with the global cache when the class loads,
 * and maps the three response field names to the model's fields by reflection. getJsonField checks
 * that map first and falls back to the parent class. getJsonFields merges this map's names with
 * the parent's. The map is built once in a static block and wrapped unmodifiable.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;

public class GroupAddMembersMutationModels_GroupAddMembersMutationModelDeserializer extends FbJsonDeserializer {
  static {
    // Runs only once this class is loaded, so the cache has no entry for the model until something
    // references this deserializer.
    GlobalAutoGenDeserializerCache.register(GroupAddMembersMutationModels$GroupAddMembersMutationModel.class, new GroupAddMembersMutationModels_GroupAddMembersMutationModelDeserializer());
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = jsonFieldMap.get(fieldName);
    if (field != null) {
      return field;
    }
    return super.getJsonField(fieldName);
  }

  public static final Map<java.lang.String, FbJsonField> jsonFieldMap;
  static {
    Map map;
    try {
      map = Maps.newHashMap();
      // The getDeclaredField names must match the model's field names; after a rename the lookup
      // throws, and propagate rethrows it unchecked, failing class initialization.
      map.put("client_mutation_id", FbJsonField.jsonField(GroupAddMembersMutationModels$GroupAddMembersMutationModel.class.getDeclaredField("clientMutationId")));
      // List fields also pass the element class, so each entry is parsed as that child model.
      map.put("added_users", FbJsonField.jsonField(GroupAddMembersMutationModels$GroupAddMembersMutationModel.class.getDeclaredField("addedUsers"), GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel.class));
      map.put("requested_users", FbJsonField.jsonField(GroupAddMembersMutationModels$GroupAddMembersMutationModel.class.getDeclaredField("requestedUsers"), GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel.class));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(map);
  }

  public static java.util.Set<java.lang.String> getJsonFields() {
    java.util.Set<java.lang.String> allFields = Sets.newHashSet();
    allFields.addAll(jsonFieldMap.keySet());
    java.util.Set<java.lang.String> superFields = FbJsonDeserializer.getJsonFields();
    // The parent set may be null; then only this class's three names are returned.
    if (superFields != null) {
      allFields.addAll(superFields);
    }
    return allFields;
  }

  public GroupAddMembersMutationModels_GroupAddMembersMutationModelDeserializer() {
      // init binds this deserializer to the model class it builds.
      init(GroupAddMembersMutationModels$GroupAddMembersMutationModel.class);
  }
}
