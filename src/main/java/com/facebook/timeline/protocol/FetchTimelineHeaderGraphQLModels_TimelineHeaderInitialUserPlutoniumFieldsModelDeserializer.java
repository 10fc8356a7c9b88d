/*
 * Builds a lookup from twenty-four JSON keys to declared fields of the model, which the base
 * FbJsonDeserializer uses through getJsonField to fill a model from JSON. Class initialization
 * runs the static blocks in order. Registration with GlobalAutoGenDeserializerCache comes first
 * and constructs an instance while FIELD_NAME_TO_JSON_FIELD_MAP is still null, and the map is
 * built after that. The key set equals the names the matching serializer writes, so every key that
 * serializer emits has an entry here.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderInitialUserPlutoniumFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Upper-case here, where the sibling deserializers use fieldNameToJsonFieldMap; code that
     * reaches this map by name, such as getJsonField below, must use this spelling.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // Runs before the map below is assigned, because static blocks execute in source order, so
        // the constructor must not read the map.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderInitialUserPlutoniumFieldsModelDeserializer());
    }

    /**
     * Hands the model class to the base init; this is the only per-instance setup.
     */
    public FetchTimelineHeaderGraphQLModels_TimelineHeaderInitialUserPlutoniumFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class);
    }

    /**
     * Looks up the exact JSON key and falls back to the base class when it is absent, e.g.
     * "is_verified" returns the isVerified field while "unknown_key" is answered by
     * super.getJsonField.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Returns a fresh HashSet, so callers may modify it without touching the unmodifiable map,
     * e.g. the twenty-four keys here plus whatever FbJsonDeserializer.getJsonFields adds, with
     * shared names counted once.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // A plain HashMap, so the put order below has no effect on lookups or on the order of the
        // set getJsonFields returns.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each key must be unique, because a repeated key would silently replace the earlier
            // entry; getDeclaredField needs the exact Java field name, private ones included,
            // declared directly on the model class.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("structured_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("structuredName")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("profile_picture", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("profile_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("profilePhoto")));
            map.put("cover_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("coverPhoto")));
            map.put("all_phones", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("allPhones")));
            map.put("timeline_context_items", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("timelineContextItems")));
            map.put("timeline_cover_carousel_mediaset", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("timelineCoverCarouselMediaset")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("can_viewer_message", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_post", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_poke", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_report", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("canViewerReport")));
            map.put("can_viewer_block", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("canViewerBlock")));
            map.put("friendship_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("friendshipStatus")));
            map.put("subscribe_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("subscribeStatus")));
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("name")));
            map.put("alternate_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("alternateName")));
            map.put("is_partial", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("isPartial")));
            map.put("is_verified", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("isWorkUser")));
            map.put("is_memorialized", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderInitialUserPlutoniumFieldsModel.class.getDeclaredField("isMemorialized")));
        } catch (NoSuchFieldException e) {
            // A misspelled field name above fails here at class initialization, before any JSON is
            // read.
            throw Throwables.propagate(e);
        }
        // Wrapped read-only so that no user of the public field can add or remove keys after
        // initialization.
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
