/*
 * Tells the shared reading code how to fill a ModifiedEdgeModel from JSON: the key "node" goes to
 * the model's node field. A static block registers one instance in GlobalAutoGenDeserializerCache
 * under the model class. getJsonField checks the one-entry table built at class load before
 * handing the name to the base class. It has the same shape as the AddedEdgeModel deserializer but
 * is tied to a different model class, so each edge type resolves its own field.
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
 * Deserializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.DeltasModel.NodesModel.ModifiedEdgeModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_ModifiedEdgeModelDeserializer

    extends FbJsonDeserializer {
    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(
                GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel.class,
                new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_ModifiedEdgeModelDeserializer()
            );
    }

    /**
     * Holds the single "node" mapping, built once and wrapped so callers cannot change it.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;
    static {
        Map builder;
        try {
            builder = com.google.common.collect.Maps.newHashMap();
            builder.put("node", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel.class.getDeclaredField("node")));
        } catch (Exception e) {
            // A missing node field makes class loading fail here, rather than showing up later as
            // a field that was never filled.
            throw Throwables.propagate(e);
        }

        jsonFieldMap = Collections.unmodifiableMap(builder);
    }



    @Override
    public final FbJsonField getJsonField(String fieldName) {
      FbJsonField field = jsonFieldMap.get(fieldName);
      // Example: "node" is answered from the table, while "added_edge" is not a key here and goes
      // to the base class.
      return field == null ? super.getJsonField(fieldName) : field;
    }

    /**
     * Each call builds a new set, so callers may change it without touching jsonFieldMap; the base
     * class's names are added unless that call returns null.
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


    public GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModel_ModifiedEdgeModelDeserializer() {
        init(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel$ModifiedEdgeModel.class);
    }
}
