/*
 * Maps the JSON key "actor" to the actor field of GroupCacheInitialSyncModel, so the shared
 * reading code can fill that model. A static block registers an instance in
 * GlobalAutoGenDeserializerCache. getJsonField uses the one-entry table and falls back to the base
 * class for other names.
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
 * Deserializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheInitialSyncModel}
 */
public class GroupsCommonDataModels_GroupCacheInitialSyncModelDeserializer

    extends FbJsonDeserializer {
    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(
                GroupsCommonDataModels$GroupCacheInitialSyncModel.class,
                new GroupsCommonDataModels_GroupCacheInitialSyncModelDeserializer()
            );
    }

    /**
     * Built once at class load and wrapped as unmodifiable; "actor" must match both the model's
     * field and the key the companion serializer writes.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;
    static {
        Map builder;
        try {
            builder = com.google.common.collect.Maps.newHashMap();
            builder.put("actor", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheInitialSyncModel.class.getDeclaredField("actor")));
        } catch (Exception e) {
            // A missing actor field becomes an unchecked exception that stops class
            // initialization.
            throw Throwables.propagate(e);
        }

        jsonFieldMap = Collections.unmodifiableMap(builder);
    }



    @Override
    public final FbJsonField getJsonField(String fieldName) {
      FbJsonField field = jsonFieldMap.get(fieldName);
      // A table hit is returned; a null lookup means the name is not in this table, so the base
      // class decides.
      return field == null ? super.getJsonField(fieldName) : field;
    }

    /**
     * Returns a new set holding "actor" plus the base class's names, leaving jsonFieldMap
     * untouched.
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


    public GroupsCommonDataModels_GroupCacheInitialSyncModelDeserializer() {
        init(GroupsCommonDataModels$GroupCacheInitialSyncModel.class);
    }
}
