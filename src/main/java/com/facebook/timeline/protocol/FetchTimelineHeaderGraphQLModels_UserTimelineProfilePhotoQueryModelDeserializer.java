/*
 * Maps the JSON keys "__type__" and "profile_picture" onto the model's graphqlObjectType and
 * profilePicture fields. One instance is registered with GlobalAutoGenDeserializerCache at class
 * initialization. Name lookups use this map first and fall back to FbJsonDeserializer. The
 * "__type__" key is the one case here where the JSON and Java names differ by more than letter
 * case.
 */
package com.facebook.timeline.protocol;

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
 * Reads a FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * Two entries keyed by JSON name. The map is read-only after assignment.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs before the block that assigns jsonFieldMap, so the map is null while this
        // constructor executes.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel.class, new FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_UserTimelineProfilePhotoQueryModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A name not found locally, such as one the base class defines, is resolved by the
        // superclass.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copied into a fresh HashSet, so changing the result never affects jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The key "__type__" maps to the Java field graphqlObjectType. Both names must be kept
            // in step with the serializer's writeField call.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("profile_picture", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$UserTimelineProfilePhotoQueryModel.class.getDeclaredField("profilePicture")));
        } catch (NoSuchFieldException e) {
            // A missing field stops class initialization with ExceptionInInitializerError instead
            // of producing a partial map.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
