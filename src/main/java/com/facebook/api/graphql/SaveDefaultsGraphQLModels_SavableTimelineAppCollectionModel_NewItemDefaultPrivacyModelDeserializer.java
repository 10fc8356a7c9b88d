/*
 * Maps the JSON names type and legacy_graph_api_privacy_json to the model's type and
 * legacyGraphApiPrivacyJson fields, and registers one instance for the model class when the class
 * loads. getJsonField tries this map before the base class.
 */
package com.facebook.api.graphql;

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
 * Reads a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelDeserializer extends FbJsonDeserializer {
    /**
     * Read-only after the second static block; each value is the declared model field that a JSON
     * name fills.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This block precedes the map's block, so the instance is constructed before
        // fieldNameToJsonFieldMap is assigned.
        GlobalAutoGenDeserializerCache.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelDeserializer());
    }

    public SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelDeserializer() {
        init(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Falls back to the base class for any name not mapped here.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh set each call: this class's two names plus whatever the base class reports.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("type", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel.class.getDeclaredField("type")));
            // The JSON name and the field name differ only in case style;
            // legacy_graph_api_privacy_json fills legacyGraphApiPrivacyJson.
            map.put("legacy_graph_api_privacy_json", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel.class.getDeclaredField("legacyGraphApiPrivacyJson")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the checked NoSuchFieldException unchecked, so a
            // missing field stops this class from initializing.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
