/*
 * Lets the shared JSON reading code fill a NodesModel by telling it which Java field each JSON key
 * goes into. When the class loads, a static block registers one instance in
 * GlobalAutoGenDeserializerCache under the model class. getJsonField checks the key-to-field table
 * built at class load first and passes any name it lacks to the base class. The four keys here are
 * the same names the companion serializer writes, so an object it writes reads back into the same
 * fields.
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
 * Deserializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.DeltasModel.NodesModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelDeserializer

    extends FbJsonDeserializer {
    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(
                GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class,
                new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelDeserializer()
            );
    }

    /**
     * Keys are the snake_case JSON names, and values wrap the model's declared fields found by
     * reflection, so "added_edge" fills the Java field addedEdge.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;
    static {
        Map builder;
        try {
            builder = com.google.common.collect.Maps.newHashMap();
            builder.put("removed", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class.getDeclaredField("removed")));
            builder.put("unchanged", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class.getDeclaredField("unchanged")));
            builder.put("added_edge", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class.getDeclaredField("addedEdge")));
            builder.put("modified_edge", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class.getDeclaredField("modifiedEdge")));
        } catch (Exception e) {
            // A renamed or removed model field makes getDeclaredField throw, and rethrowing it
            // here makes class initialization fail instead of leaving a partial table.
            throw Throwables.propagate(e);
        }

        jsonFieldMap = Collections.unmodifiableMap(builder);
    }



    @Override
    public final FbJsonField getJsonField(String fieldName) {
      FbJsonField field = jsonFieldMap.get(fieldName);
      // Example: "modified_edge" is found in the table here, while "modifiedEdge" is not a key and
      // is resolved by the base class instead.
      return field == null ? super.getJsonField(fieldName) : field;
    }

    /**
     * Builds a fresh set on each call, holding this table's keys plus the base class's names; the
     * base names are skipped when that call returns null.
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


    public GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModel_NodesModelDeserializer() {
        init(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel$NodesModel.class);
    }
}
