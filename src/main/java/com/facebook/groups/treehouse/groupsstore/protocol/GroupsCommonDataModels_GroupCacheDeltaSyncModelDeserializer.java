/*
 * Describes how JSON maps onto the delta-sync model: loading the class registers one instance in
 * the global deserializer cache and builds, by reflection, a read-only map from the JSON name
 * actor to the model's field of that name. Lookups consult this map first and fall back to the
 * base deserializer's fields.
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

public class GroupsCommonDataModels_GroupCacheDeltaSyncModelDeserializer extends FbJsonDeserializer {
   public static final Map<String,FbJsonField> jsonFieldMap;

   static
   {
       GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel.class,
               new GroupsCommonDataModels_GroupCacheDeltaSyncModelDeserializer());

       Map<String, FbJsonField> jsonField = null;

       try {
           jsonField = Maps.newHashMap();
              // If the model has no declared field named actor, getDeclaredField throws and
              // propagate rethrows it unchecked, so class initialisation fails.
              jsonField.put("actor", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel.class.getDeclaredField("actor")));
       } catch (Exception e) {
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
       // Returns a fresh mutable set uniting this class's names with the base class's, so callers
       // may change it without touching the shared map.
       Set<String> s = Sets.newHashSet();
       s.addAll(jsonFieldMap.keySet());
       Set<String> superSet = FbJsonDeserializer.getJsonFields();
       if (superSet != null) {
           s.addAll(superSet);
       }
       return s;
   }

   public GroupsCommonDataModels_GroupCacheDeltaSyncModelDeserializer()
   {
       init(GroupsCommonDataModels$GroupCacheDeltaSyncModel.class);
   }
}
