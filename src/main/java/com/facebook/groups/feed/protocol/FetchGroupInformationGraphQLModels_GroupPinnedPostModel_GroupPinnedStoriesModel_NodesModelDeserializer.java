/*
 * Deserializes a pinned-story node by mapping the JSON keys "id" and "cache_id" to the Java fields
 * id and cacheId, and registers an instance in GlobalAutoGenDeserializerCache when the class
 * initializes. Lookups prefer this two-entry map and fall back to the base FbJsonDeserializer.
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
 * Reads a FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned after the registration block, because static blocks run in source order.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel.class, new FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelDeserializer());
    }

    public FetchGroupInformationGraphQLModels_GroupPinnedPostModel_GroupPinnedStoriesModel_NodesModelDeserializer() {
        init(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // "cacheId" written in camelCase is not a key here; only "id" and "cache_id" resolve
        // locally, and everything else goes to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Each call returns a new set of "id", "cache_id" and the base names, so callers can
        // modify it.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel.class.getDeclaredField("id")));
            // The JSON key "cache_id" maps to the Java field cacheId; if that field is missing,
            // reflection throws and the map is never assigned.
            map.put("cache_id", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel$NodesModel.class.getDeclaredField("cacheId")));
        } catch (NoSuchFieldException e) {
            // Propagating turns the reflection failure into a class initialization error, so the
            // class cannot be used afterwards.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
