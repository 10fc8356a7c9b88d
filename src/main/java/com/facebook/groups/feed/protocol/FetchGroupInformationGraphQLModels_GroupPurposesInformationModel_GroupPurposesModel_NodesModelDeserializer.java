/*
 * Maps JSON keys to the four fields of a purpose node. A static read-only table, built when the
 * class loads, pairs each key with a reflective handle on its field, and getJsonField checks that
 * table before the base class. The same class load builds an instance and registers it with
 * GlobalAutoGenDeserializerCache.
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
 * Reads a FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs before the table block below, since static blocks run in text order.
        GlobalAutoGenDeserializerCache.register(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class, new FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelDeserializer());
    }

    public FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelDeserializer() {
        init(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Unknown keys fall through to the base class. A key listed here wins over any base entry
        // of the same name.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys, so changing the returned set leaves the table as it is.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Keys are snake case and fields are camel case; for example, default_group_name binds
            // to defaultGroupName. Each key must match the one the serializer writes.
            map.put("default_group_name", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class.getDeclaredField("defaultGroupName")));
            map.put("purpose_name", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class.getDeclaredField("purposeName")));
            map.put("purpose_type", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class.getDeclaredField("purposeType")));
            map.put("visibility", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class.getDeclaredField("visibility")));
        } catch (NoSuchFieldException e) {
            // A missing field fails class initialization with an unchecked exception.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
