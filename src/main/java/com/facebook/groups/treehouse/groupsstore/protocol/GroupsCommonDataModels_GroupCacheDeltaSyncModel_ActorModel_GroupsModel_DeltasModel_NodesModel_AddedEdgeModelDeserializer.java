/*
 * Maps the single JSON key "node" to the node field of AddedEdgeModel, so the shared reading code
 * can fill that model from JSON. Loading the class registers an instance in
 * GlobalAutoGenDeserializerCache, keyed by the model class. getJsonField answers from the
 * one-entry table built at class load and sends every other name to the base class. The companion
 * serializer writes the same key, so reading and writing stay in step.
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
 * Deserializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.DeltasModel.NodesModel.AddedEdgeModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelDeserializer

    extends FbJsonDeserializer {
    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(
                GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel.class,
                new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelDeserializer()
            );
    }

    /**
     * Holds one entry: the JSON key "node" maps to the declared field node, found by reflection.
     * Any further model field that should be read needs a matching put here.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;
    static {
        Map builder;
        try {
            builder = com.google.common.collect.Maps.newHashMap();
            builder.put("node", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel.class.getDeclaredField("node")));
        } catch (Exception e) {
            // If the model has no declared field named node, getDeclaredField throws, and this
            // turns it into an unchecked exception, so class initialization fails.
            throw Throwables.propagate(e);
        }

        jsonFieldMap = Collections.unmodifiableMap(builder);
    }



    @Override
    public final FbJsonField getJsonField(String fieldName) {
      FbJsonField field = jsonFieldMap.get(fieldName);
      // For example, "node" returns the table's field, while any other key returns whatever
      // FbJsonDeserializer.getJsonField gives.
      return field == null ? super.getJsonField(fieldName) : field;
    }

    /**
     * Returns a new modifiable set holding "node" plus the base class's names, or only "node" if
     * the base returns null.
     */
    public static Set<String> getJsonFields() {
      Set builder = Sets.newHashSet();
      builder.addAll(jsonFieldMap.keySet());
      Set superFields = FbJsonDeserializer.getJsonFields();
      if (superFields != null) {
        builder.addAll(superFields);
      }

      return builder;
    }


    public GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_AddedEdgeModelDeserializer() {
        init(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$AddedEdgeModel.class);
    }
}
