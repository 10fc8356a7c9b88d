/*
 * Registers the JSON reader for one requestable field, mapping "field_type", "name", "request_url"
 * and "status" to the fieldType, name, requestUrl and status fields. Unmapped names go to the base
 * deserializer.
 */
package com.facebook.profile.inforequest.graphql;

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
 * Reads a ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Because static blocks run in textual order, this instance is constructed while fieldMap
        // is still unassigned.
        GlobalAutoGenDeserializerCache.register(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class, new ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelDeserializer());
    }

    public ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelDeserializer() {
        init(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // For example, "request_url" resolves to the requestUrl field from fieldMap, while a name
        // outside the four keys falls back to FbJsonDeserializer.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the four keys into a new mutable set, then adds the base names, so fieldMap stays
        // unchanged.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each key is bound by Java field name. Renaming any of the four fields makes
            // getDeclaredField throw NoSuchFieldException, and the map is never built.
            map.put("field_type", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class.getDeclaredField("fieldType")));
            map.put("name", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class.getDeclaredField("name")));
            map.put("request_url", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class.getDeclaredField("requestUrl")));
            map.put("status", FbJsonField.jsonField(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class.getDeclaredField("status")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate wraps the checked exception in a RuntimeException, so loading
            // the class fails.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
