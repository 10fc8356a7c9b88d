/*
 * Maps three JSON names to the model's id, name and newItemDefaultPrivacy fields, and registers
 * one instance for the model class when the class loads. Lookups try this map before the base
 * class, and the name list joins both.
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
 * Reads a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelDeserializer extends FbJsonDeserializer {
    /**
     * JSON name to reflected model field; filled by the second static block, then wrapped so it
     * cannot be changed.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map's static block, so the constructor below executes while
        // fieldNameToJsonFieldMap is still null.
        GlobalAutoGenDeserializerCache.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelDeserializer());
    }

    public SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModelDeserializer() {
        init(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Names this class does not map fall through to the base class's lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies into a new HashSet, then adds the base class's names; a name in both appears
        // once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Keys are snake_case JSON names and values the camelCase fields they fill; for
            // example new_item_default_privacy fills newItemDefaultPrivacy.
            map.put("id", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel.class.getDeclaredField("name")));
            map.put("new_item_default_privacy", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel.class.getDeclaredField("newItemDefaultPrivacy")));
        } catch (NoSuchFieldException e) {
            // Renaming or removing any of the three model fields throws here and fails class
            // initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
