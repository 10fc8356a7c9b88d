/*
 * Reads GroupPendingStoriesModel from JSON, where the key nodes is bound by reflection to the Java
 * field nodes. Class loading registers one instance in GlobalAutoGenDeserializerCache and then
 * assigns the read-only fieldNameToJsonFieldMap, which getJsonField searches before falling back
 * to FbJsonDeserializer.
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
 * Reads a FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name; it holds exactly one entry, nodes, once initialization ends.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Because static blocks run in text order, the map below is still null while this instance
        // is built.
        GlobalAutoGenDeserializerCache.register(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModelDeserializer());
    }

    public FetchGroupsFeedIdsModels_FetchGroupsFeedPendingPostIdsModel_GroupPendingStoriesModelDeserializer() {
        init(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, nodes returns the local entry, and any other name is passed to the
        // superclass.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new HashSet before merging, so the unmodifiable map is never
        // written to.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField finds only fields declared directly on GroupPendingStoriesModel, so
            // an inherited nodes field would not be found.
            map.put("nodes", FbJsonField.jsonField(FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            // A missing field surfaces as ExceptionInInitializerError the first time the class is
            // used.
            throw Throwables.propagate(e);
        }
        // Wrapped as unmodifiable, so later put calls throw UnsupportedOperationException.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
