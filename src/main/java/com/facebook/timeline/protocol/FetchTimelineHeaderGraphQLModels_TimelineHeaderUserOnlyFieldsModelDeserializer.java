/*
 * Maps six JSON keys to the Java fields of the user-only header model and registers a deserializer
 * for it at class load; lookups prefer this table and fall back to the base class. All six keys
 * also appear, with the same spellings, in the full user-fields deserializer's table.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderUserOnlyFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs before the next static block assigns jsonFieldMap, because static blocks run in
        // source order.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderUserOnlyFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderUserOnlyFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A key outside these six, such as "cover_photo", is not in this table and is answered by
        // super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh set per call: these six names plus the base class's, with any duplicate counted
        // once.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField needs the exact Java name, e.g. allPhones for "all_phones" below.
            map.put("featured_about_profiles", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class.getDeclaredField("featuredAboutProfiles")));
            map.put("featured_friends", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class.getDeclaredField("featuredFriends")));
            map.put("recent_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class.getDeclaredField("recentPhoto")));
            map.put("tagged_mediaset", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class.getDeclaredField("taggedMediaset")));
            map.put("bylines", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class.getDeclaredField("bylines")));
            map.put("all_phones", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel.class.getDeclaredField("allPhones")));
        } catch (NoSuchFieldException e) {
            // A renamed or removed model field turns into an unchecked exception here, which fails
            // initialization of this class.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
