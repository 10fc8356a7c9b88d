/*
 * Tells the shared JSON deserializer how to fill the deltas model, whose only mapped key is
 * "nodes". When the class initializes, it registers an instance in the global cache and reflects
 * the nodes field into an unmodifiable map. getJsonField reads that map and falls back to the base
 * class for other keys, and getJsonFields unions both key sets into a fresh set.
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
 * Maps the deltas model's "nodes" key, passing the element type so list entries deserialize as
 * NodesModel.
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelDeserializer extends FbJsonDeserializer {
   public static final Map<String,FbJsonField> jsonFieldMap;

   static
   {
       GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel.class,
               new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelDeserializer());

       Map<String, FbJsonField> jsonField = null;

       try {
           jsonField = Maps.newHashMap();
              // The second argument gives the element class; generic type erasure hides it from
              // the field itself.
              jsonField.put("nodes", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel.class.getDeclaredField("nodes"), GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class));
       } catch (Exception e) {
              throw Throwables.propagate(e);
       }

       // Wrapping the local map leaves no other reference to it, so the contents are fixed once
       // this line runs.
       jsonFieldMap = Collections.unmodifiableMap(jsonField);
   }

   @Override
   public final FbJsonField getJsonField(String name)
   {
       FbJsonField f = jsonFieldMap.get(name);
       // For example, "nodes" returns the entry built above, while any other key is passed to
       // super.getJsonField.
       return f == null ? super.getJsonField(name) : f;
   }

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

   /**
    * Also reached from the static block, which builds the instance it registers through this
    * constructor.
    */
   public GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelDeserializer()
   {
       init(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel.class);
   }
}
