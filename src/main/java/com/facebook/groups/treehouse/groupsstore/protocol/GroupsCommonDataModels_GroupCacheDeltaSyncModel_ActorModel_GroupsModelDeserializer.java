/*
 * Resolves the groups model's JSON keys "count", "deltas" and "page_info" to declared fields for
 * the shared deserializer. Class initialization registers an instance in the global cache and
 * fills an unmodifiable key map by reflection. getJsonField looks there before deferring to the
 * base class, and getJsonFields returns a new set merging these keys with the base ones.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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
 * Maps the groups model's JSON keys, including snake_case "page_info" to the pageInfo field.
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelDeserializer extends FbJsonDeserializer {
   public static final Map<String,FbJsonField> jsonFieldMap;

   static
   {
       GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel.class,
               new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelDeserializer());

       // Stays null only until the map is built; if reflection throws, the catch rethrows and this
       // value is never assigned to jsonFieldMap.
       Map<String, FbJsonField> jsonField = null;

       try {
           jsonField = Maps.newHashMap();
              // getDeclaredField throws NoSuchFieldException when no field named count exists,
              // which aborts class initialization.
              jsonField.put("count", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel.class.getDeclaredField("count")));
              jsonField.put("deltas", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel.class.getDeclaredField("deltas")));
              // JSON key and Java field name differ; both sides must change together.
              jsonField.put("page_info", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel.class.getDeclaredField("pageInfo")));
       } catch (Exception e) {
              throw Throwables.propagate(e);
       }

       jsonFieldMap = Collections.unmodifiableMap(jsonField);
   }

   @Override
   public final FbJsonField getJsonField(String name)
   {
       FbJsonField f = jsonFieldMap.get(name);
       // Keys not in this map are resolved by the base deserializer.
       return f == null ? super.getJsonField(name) : f;
   }

   /**
    * Static, so it hides rather than overrides the base method; a key present in both sets appears
    * once in the result.
    */
   public static Set<String> getJsonFields()
   {
       Set<String> s = Sets.newHashSet();
       s.addAll(jsonFieldMap.keySet());
       Set<String> superSet = FbJsonDeserializer.getJsonFields();
       if (superSet != null) {
           s.addAll(superSet);
       }
       return s;
   }

   public GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelDeserializer()
   {
       init(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel.class);
   }
}
