/*
 * Reads a config node from JSON using a fixed table from JSON names to the node's reflected
 * fields: description, name and parameter_sets. The instance registered with
 * GlobalAutoGenDeserializerCache is created in the first static block, before the later block
 * assigns the table, because static blocks run in source order.
 */
package com.facebook.maps.protocol;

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
 * Reads a FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel.class, new FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelDeserializer());
    }

    public FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelDeserializer() {
        init(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "parameter_sets" is found in the table; a name outside its three keys is passed
        // to FbJsonDeserializer's lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the three keys so the base class's names can be added without writing into the
        // unmodifiable table.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("description", FbJsonField.jsonField(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel.class.getDeclaredField("description")));
            map.put("name", FbJsonField.jsonField(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel.class.getDeclaredField("name")));
            // The one key whose JSON name differs from its field: parameter_sets maps to
            // parameterSets.
            map.put("parameter_sets", FbJsonField.jsonField(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel.class.getDeclaredField("parameterSets")));
        } catch (NoSuchFieldException e) {
            // If any of the three fields is missing from the model, the unchecked rethrow fails
            // class initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
