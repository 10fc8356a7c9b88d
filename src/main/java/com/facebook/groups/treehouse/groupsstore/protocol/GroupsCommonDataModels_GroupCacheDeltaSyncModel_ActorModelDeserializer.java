/*
 * Lets the shared JSON deserializer map the actor model's two JSON keys, "__type__" and "groups",
 * to its declared fields. The static block registers an instance in the global cache, then builds
 * the key map by reflection. getJsonField consults that map first and falls back to the base
 * class, and getJsonFields reports the union of both key sets.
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
 * Maps the actor's JSON keys to fields; note "__type__" feeds the graphqlObjectType field, not a
 * field of that name.
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelDeserializer extends FbJsonDeserializer {
   public static final Map<String,FbJsonField> jsonFieldMap;

   /**
    * Runs once, when the class is initialized; the instance registered here is created before
    * jsonFieldMap is assigned below.
    */
   static
   {
       GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel.class,
               new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelDeserializer());

       Map<String, FbJsonField> jsonField = null;

       try {
           jsonField = Maps.newHashMap();
              // Key and field name differ here, so renaming graphqlObjectType requires updating
              // this string to match.
              jsonField.put("__type__", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel.class.getDeclaredField("graphqlObjectType")));
              jsonField.put("groups", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel.class.getDeclaredField("groups")));
       } catch (Exception e) {
              // Throwables.propagate wraps a checked reflection exception in an unchecked one, so
              // the static initializer fails rather than leaving jsonFieldMap unset.
              throw Throwables.propagate(e);
       }

       jsonFieldMap = Collections.unmodifiableMap(jsonField);
   }

   @Override
   public final FbJsonField getJsonField(String name)
   {
       FbJsonField f = jsonFieldMap.get(name);
       return f == null ? super.getJsonField(name) : f;
   }

   public static Set<String> getJsonFields()
   {
       Set<String> s = Sets.newHashSet();
       s.addAll(jsonFieldMap.keySet());
       // The base set may be null, hence the check before adding it.
       Set<String> superSet = FbJsonDeserializer.getJsonFields();
       if (superSet != null) {
           s.addAll(superSet);
       }
       return s;
   }

   public GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelDeserializer()
   {
       init(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel.class);
   }
}
