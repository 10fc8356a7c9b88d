/*
 * Maps fifteen JSON keys of the page-only timeline header model to its Java fields and registers a
 * deserializer instance for that model class when this class is initialized. getJsonField consults
 * FIELD_NAME_TO_JSON_FIELD_MAP first and defers to the base class on a miss, and getJsonFields
 * returns the union of both name sets. The table is built once by the second static block, which
 * runs after the registration block.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Keys are the JSON names and values the reflected model fields; wrapped read-only before
     * assignment, so the public reference offers no way to add or remove entries.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // Registers an instance with the global cache at class initialization, before
        // FIELD_NAME_TO_JSON_FIELD_MAP is assigned below.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // For example "hours" resolves from this table; a key not listed here goes to
        // super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new HashSet each call, so callers may modify it; any name shared with the base class's
        // set appears once.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each JSON key is the snake_case form of the Java field name, e.g.
            // "can_viewer_post_photo_to_timeline" for canViewerPostPhotoToTimeline;
            // getDeclaredField needs the exact name declared on this model class.
            map.put("admin_info", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("adminInfo")));
            map.put("address", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("address")));
            map.put("can_viewer_post_photo_to_timeline", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("canViewerPostPhotoToTimeline")));
            map.put("category_names", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("categoryNames")));
            map.put("hours", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("hours")));
            map.put("location", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("location")));
            map.put("page_likers", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("pageLikers")));
            map.put("page_visits", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("pageVisits")));
            map.put("people_talking_about", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("peopleTalkingAbout")));
            // "phone_number" here points at this model's own phoneNumber field; the phone-fields
            // deserializer has a separate entry with the same key for its own class.
            map.put("phone_number", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("phoneNumber")));
            map.put("price_range_description", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("priceRangeDescription")));
            map.put("recent_event", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("recentEvent")));
            map.put("super_category_type", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("superCategoryType")));
            map.put("viewer_acts_as_profile", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("viewerActsAsProfile")));
            map.put("viewer_profile_permissions", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel.class.getDeclaredField("viewerProfilePermissions")));
        } catch (NoSuchFieldException e) {
            // Any missing field aborts the whole static block, so the class fails to initialize
            // rather than running with a partial table.
            throw Throwables.propagate(e);
        }
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
