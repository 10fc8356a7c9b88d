/*
 * Maps the JSON names of a news feed node to the node class's declared fields. FbJsonDeserializer
 * can then fill a node from JSON by reflection. The name table is built once in a static block.
 * getJsonField looks a name up there and falls back to the base class, and getJsonFields reports
 * the union of both name sets. An instance is registered in GlobalAutoGenDeserializerCache when
 * the class loads.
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
 * Reads a FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Keys are JSON names and values wrap the node's reflected fields. The map is read-only once
     * the static block below sets it.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel.class, new FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelDeserializer());
    }

    public FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModel_EdgesModel_NodeModelDeserializer() {
        // Tells the base deserializer which model class it reads.
        init(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name missing from this class's table is passed to the base class, so names the base
        // knows still resolve. For example, "cache_id" is found here and never reaches the base.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set, so adding the base class's names never touches the
        // unmodifiable map's key view.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField takes the Java field name, so each line ties a JSON name to the
            // node field that holds it, e.g. "seen_state" to seenState.
            map.put("__type__", FbJsonField.jsonField(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel.class.getDeclaredField("graphqlObjectType")));
            map.put("cache_id", FbJsonField.jsonField(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel.class.getDeclaredField("cacheId")));
            map.put("seen_state", FbJsonField.jsonField(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel.class.getDeclaredField("seenState")));
        } catch (NoSuchFieldException e) {
            // A missing field means the table and the model class disagree. The checked exception
            // is rethrown unchecked, so the class fails to initialize.
            throw Throwables.propagate(e);
        }
        // Wrapped read-only so users of the public map can't add or remove names.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
