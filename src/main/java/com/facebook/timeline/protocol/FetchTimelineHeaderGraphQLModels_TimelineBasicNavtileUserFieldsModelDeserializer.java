/*
 * Reads JSON objects into the navtile user model by looking up each JSON name in a fixed map of
 * reflected fields and falling back to the base deserializer for names the map lacks. Loading the
 * class registers an instance in the global cache, and the second static block builds the map.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs when the class is loaded, so this deserializer is in the cache only after something
        // touches the class.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelDeserializer() {
        // Binds the base deserializer to the model class it fills.
        init(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // This model's names are checked first: "recent_photo" returns the recentPhoto field,
        // while a name missing here goes to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the key set so the returned set can be changed without touching the unmodifiable
        // map, then adds the base class's names.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Keys are snake_case JSON names and values are reflected fields, so renaming a Java
            // field breaks its entry.
            map.put("featured_about_profiles", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel.class.getDeclaredField("featuredAboutProfiles")));
            map.put("featured_friends", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel.class.getDeclaredField("featuredFriends")));
            map.put("recent_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel.class.getDeclaredField("recentPhoto")));
            map.put("tagged_mediaset", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel.class.getDeclaredField("taggedMediaset")));
        } catch (NoSuchFieldException e) {
            // A missing field aborts class initialization.
            throw Throwables.propagate(e);
        }
        // Wrapped unmodifiable because the map is a public field.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
