/*
 * Lets the JSON reader fill a TimelineHeaderFullUserPlutoniumFieldsModel from twenty-four keys:
 * header identity, photos, viewer permission flags and account flags, plus all_phones,
 * timeline_context_items and timeline_cover_carousel_mediaset. The static block resolves every
 * model field once by reflection into an unmodifiable map keyed by JSON name. getJsonField serves
 * lookups from it before the base class, and getJsonFields lists the keys. An instance is
 * registered in GlobalAutoGenDeserializerCache when the class is initialized.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderFullUserPlutoniumFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Public and static, so other code can read it, but its entries cannot be changed through it
     * once assigned; it is null until the second static block finishes.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs first in source order, so the instance is built and handed to the cache while
        // fieldNameToJsonFieldMap is still null.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderFullUserPlutoniumFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderFullUserPlutoniumFieldsModelDeserializer() {
        // Must be the same class whose declared fields the map below reads.
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A local entry takes precedence; for example, "all_phones" resolves to allPhones here,
        // and a name with no entry falls through to FbJsonDeserializer.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set of the twenty-four local keys plus the base class names; duplicates
        // collapse, so the size can be below the sum of the two.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // Filled in place and wrapped only at the end, so a failure part way through leaves the
        // public field unassigned.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Entry order is irrelevant because lookups are by key in a HashMap; as in the other
            // header models, __type__ fills graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("structured_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("structuredName")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("profile_picture", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("profile_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("profilePhoto")));
            map.put("cover_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("coverPhoto")));
            // all_phones, timeline_context_items and timeline_cover_carousel_mediaset are the
            // three keys mapped here beyond the twenty-one of the common header fields model.
            map.put("all_phones", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("allPhones")));
            map.put("timeline_context_items", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("timelineContextItems")));
            map.put("timeline_cover_carousel_mediaset", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("timelineCoverCarouselMediaset")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("can_viewer_message", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_post", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_poke", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_report", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("canViewerReport")));
            map.put("can_viewer_block", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("canViewerBlock")));
            map.put("friendship_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("friendshipStatus")));
            map.put("subscribe_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("subscribeStatus")));
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("name")));
            map.put("alternate_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("alternateName")));
            map.put("is_partial", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("isPartial")));
            map.put("is_verified", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("isWorkUser")));
            map.put("is_memorialized", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel.class.getDeclaredField("isMemorialized")));
        } catch (NoSuchFieldException e) {
            // A field missing from the model, for example after allPhones is renamed, fails class
            // initialization with ExceptionInInitializerError instead of dropping that key.
            throw Throwables.propagate(e);
        }
        // Assigned once all twenty-four puts have succeeded; later getJsonField calls read this
        // map without locking and rely on class initialization having completed.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
