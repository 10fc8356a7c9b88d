/*
 * Reads the requested-users entries of the add-members mutation from JSON. Class initialization
 * first registers an instance in GlobalAutoGenDeserializerCache and then fills JSON_FIELD_MAP with
 * one reflective binding, from the key "id" to the model's id field. getJsonField tries that map
 * and then the parent, and getJsonFields merges both key sets.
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

public class GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelDeserializer extends FbJsonDeserializer {
   /**
    * Cannot be changed after the static block runs, since it holds an unmodifiable view of the map
    * built there.
    */
   public static final Map<String, FbJsonField> JSON_FIELD_MAP;

   @Override
   public final FbJsonField getJsonField(String name) {
      FbJsonField field = JSON_FIELD_MAP.get(name);
      // A lookup for any key but "id" falls through to FbJsonDeserializer.
      return field == null?super.getJsonField(name):field;
   }

   /**
    * Returns a new HashSet each time: this class's "id" plus the parent's keys, with shared names
    * merged.
    */
   public static Set<String> getJsonFields() {
      Set<String> fields = Sets.newHashSet();
      fields.addAll(JSON_FIELD_MAP.keySet());
      Set parentFields = FbJsonDeserializer.getJsonFields();
      // When the parent reports no set, only "id" is returned.
      if(parentFields != null) {
         fields.addAll(parentFields);
      }

      return fields;
   }

   public GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelDeserializer() {
      init(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel.class);
   }

   static {
      GlobalAutoGenDeserializerCache.registerDeserializer(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel.class, new GroupAddMembersMutationModels_GroupAddMembersMutationModel_RequestedUsersModelDeserializer());

      Map<String, FbJsonField> map;
      try {
         map = Maps.newHashMap();
         // If the model has no declared field named id, the reflection call throws and
         // Throwables.propagate turns it into an unchecked exception that aborts class
         // initialization.
         map.put("id", FbJsonField.jsonField(GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel.class.getDeclaredField("id")));
      } catch (Exception e) {
         throw Throwables.propagate(e);
      }

      JSON_FIELD_MAP = Collections.unmodifiableMap(map);
   }
}
