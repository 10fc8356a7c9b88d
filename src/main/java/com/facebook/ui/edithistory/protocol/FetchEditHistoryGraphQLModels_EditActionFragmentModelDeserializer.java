/*
 * When the class loads, it registers one instance in the global deserializer cache and builds, by
 * reflection, a fixed map from JSON names to the model's declared fields. getJsonField checks that
 * map first and falls back to the base class. getJsonFields reports the names from both sources
 * together.
 */
package com.facebook.ui.edithistory.protocol;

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
 * Reads a FetchEditHistoryGraphQLModels$EditActionFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchEditHistoryGraphQLModels_EditActionFragmentModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class, new FetchEditHistoryGraphQLModels_EditActionFragmentModelDeserializer());
    }

    public FetchEditHistoryGraphQLModels_EditActionFragmentModelDeserializer() {
        init(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name missing from the map, such as one the base class knows, goes to the base lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copied into a new set so that adding the base names leaves the shared, unmodifiable map
        // untouched.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class.getDeclaredField("id")));
            map.put("url", FbJsonField.jsonField(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class.getDeclaredField("url")));
            map.put("time", FbJsonField.jsonField(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class.getDeclaredField("time")));
            map.put("message", FbJsonField.jsonField(FetchEditHistoryGraphQLModels$EditActionFragmentModel.class.getDeclaredField("message")));
        } catch (NoSuchFieldException e) {
            // If a model field is renamed or removed, the lookup fails here and loading this class
            // fails with an unchecked error.
            throw Throwables.propagate(e);
        }
        // Made unmodifiable because the map is public and shared by every lookup.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
