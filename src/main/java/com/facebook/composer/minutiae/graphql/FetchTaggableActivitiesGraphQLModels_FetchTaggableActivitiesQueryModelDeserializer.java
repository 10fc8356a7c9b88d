/*
 * Maps the JSON name taggable_activities onto the taggableActivities field of the taggable
 * activities query model, and registers an instance in GlobalAutoGenDeserializerCache when the
 * class is initialized. Field lookups consult this map before the base deserializer.
 */
package com.facebook.composer.minutiae.graphql;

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
 * Reads a FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned once by the last static block and wrapped unmodifiable, so its single entry cannot
     * change later.
     */
    public static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

    static {
        // Static blocks run in textual order, so this registration and the constructor's init
        // happen before the map is assigned.
        GlobalAutoGenDeserializerCache.register(FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel.class, new FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryModelDeserializer());
    }

    public FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryModelDeserializer() {
        init(FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
        // An unknown name falls through to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set on each call, holding this map's keys plus the base class's names.
        Set<String> names = Sets.newHashSet(graphQLFieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("taggable_activities", FbJsonField.jsonField(FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryModel.class.getDeclaredField("taggableActivities")));
        } catch (NoSuchFieldException e) {
            // If the field were renamed, getDeclaredField throws here and class initialization
            // fails with an unchecked exception.
            throw Throwables.propagate(e);
        }
        graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
