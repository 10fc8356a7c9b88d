/*
 * Maps JSON names to fields of the root view-state model for FbJsonDeserializer. Two static blocks
 * run in textual order at class load: the first registers a new instance with
 * GlobalAutoGenDeserializerCache, and the second builds fieldNameToJsonFieldMap.
 */
package com.facebook.feed.viewstate;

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
 * Reads a FetchViewStateGraphQLModels$NewsFeedViewStateModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchViewStateGraphQLModels_NewsFeedViewStateModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the block that fills fieldNameToJsonFieldMap, so the map is still null while
        // this constructor call runs.
        GlobalAutoGenDeserializerCache.register(FetchViewStateGraphQLModels$NewsFeedViewStateModel.class, new FetchViewStateGraphQLModels_NewsFeedViewStateModelDeserializer());
    }

    public FetchViewStateGraphQLModels_NewsFeedViewStateModelDeserializer() {
        init(FetchViewStateGraphQLModels$NewsFeedViewStateModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Names missing from this class's map fall back to the parent's lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh set on every call, so callers may change it without touching the shared
        // map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Found by reflection on the field name, so renaming newsFeed in the model makes
            // getDeclaredField throw when this class loads.
            map.put("news_feed", FbJsonField.jsonField(FetchViewStateGraphQLModels$NewsFeedViewStateModel.class.getDeclaredField("newsFeed")));
        } catch (NoSuchFieldException e) {
            // The checked exception is rethrown unchecked, which fails class initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
