/*
 * Reads the added-users entries of the add-members mutation from JSON. The static block registers
 * an instance in GlobalAutoGenDeserializerCache and then builds JSON_FIELD_MAP, which binds the
 * JSON key "id" to the model's declared id field by reflection. getJsonField checks that map
 * before the parent class, and getJsonFields reports the union of both key sets.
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
import java.util.Set;

public class GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelDeserializer extends FbJsonDeserializer {
   /**
    * Read-only once class initialization finishes, because the built map is wrapped by
    * Collections.unmodifiableMap.
    */
   public static final Map<String, FbJsonField> JSON_FIELD_MAP;

   @Override
   public final FbJsonField getJsonField(String name) {
      FbJsonField field = JSON_FIELD_MAP.get(name);
      // Any name other than "id" misses this map and goes to FbJsonDeserializer's own lookup.
      return field == null?super.getJsonField(name):field;
   }

   /**
    * Builds a new HashSet on each call, so a key present in both sources appears once and the
    * caller gets its own set.
    */
   public static Set<String> getJsonFields() {
      Set<String> fields = Sets.newHashSet();
      fields.addAll(JSON_FIELD_MAP.keySet());
      Set parentFields = FbJsonDeserializer.getJsonFields();
      // A null parent set is skipped, leaving just this class's keys.
      if(parentFields != null) {
         fields.addAll(parentFields);
      }

      return fields;
   }

   public GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelDeserializer() {
      init(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel.class);
   }

   static {
      GlobalAutoGenDeserializerCache.registerDeserializer(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel.class, new GroupAddMembersMutationModels_GroupAddMembersMutationModel_AddedUsersModelDeserializer());

      Map<String, FbJsonField> map;
      try {
         map = Maps.newHashMap();
         // getDeclaredField throws NoSuchFieldException if the model has no field named id.
         // Throwables.propagate rethrows it unchecked, which makes class initialization fail.
         map.put("id", FbJsonField.jsonField(GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel.class.getDeclaredField("id")));
      } catch (Exception e) {
         throw Throwables.propagate(e);
      }

      JSON_FIELD_MAP = Collections.unmodifiableMap(map);
   }
}
