/*
 * Lets the JSON reader map keys to fields of a group-purposes model. A static, read-only table
 * holds the one key, nodes, and getJsonField checks it before asking the base class. The same
 * class load builds an instance and registers it with GlobalAutoGenDeserializerCache.
 */
package com.facebook.groups.feed.protocol;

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
 * Reads a FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in text order, so this instance is built while jsonFieldMap is still
        // unset.
        GlobalAutoGenDeserializerCache.register(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel.class, new FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelDeserializer());
    }

    public FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelDeserializer() {
        init(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A key absent from the table falls through to the base class lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set on each call, so a caller may change it without touching the table.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("nodes", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            // A renamed or missing field is rethrown unchecked, which fails initialization of this
            // class.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
