/*
 * Lets the shared reading code fill a PageInfoModel from JSON by mapping the key "delta_cursor" to
 * the model's deltaCursor field. Loading the class registers an instance in
 * GlobalAutoGenDeserializerCache for the model class. getJsonField checks the table built at class
 * load before asking the base class.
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
 * Deserializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.PageInfoModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelDeserializer

    extends FbJsonDeserializer {
    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(
                GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel.class,
                new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelDeserializer()
            );
    }

    /**
     * The JSON name differs from the Java name, since "delta_cursor" reads into deltaCursor, so
     * renaming either side means changing this entry.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;
    static {
        Map builder;
        try {
            builder = com.google.common.collect.Maps.newHashMap();
            builder.put("delta_cursor", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel.class.getDeclaredField("deltaCursor")));
        } catch (Exception e) {
            // If deltaCursor is not a declared field, the reflective lookup throws and the class
            // fails to initialize.
            throw Throwables.propagate(e);
        }

        jsonFieldMap = Collections.unmodifiableMap(builder);
    }



    @Override
    public final FbJsonField getJsonField(String fieldName) {
      FbJsonField field = jsonFieldMap.get(fieldName);
      // "delta_cursor" resolves here, while "deltaCursor" does not and is handed to the base
      // class.
      return field == null ? super.getJsonField(fieldName) : field;
    }

    /**
     * Builds a fresh set that joins "delta_cursor" with the base names, and skips the base result
     * when it is null.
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


    public GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelDeserializer() {
        init(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel.class);
    }
}
