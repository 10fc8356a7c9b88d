/*
 * Registers a deserializer for the page header model and supplies its table from thirty-six JSON
 * keys to declared model fields, which FbJsonDeserializer reaches through getJsonField. The static
 * blocks run in order at class initialization: registration with GlobalAutoGenDeserializerCache
 * constructs an instance first, while fieldNameToJsonFieldMap is still null, and the map is built
 * and frozen afterwards. Names not in the table are resolved by the base class, and getJsonFields
 * reports both sets together.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderPageFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned exactly once, at the end of the last static block, to an unmodifiable view of the
     * map built there.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Creating the instance here runs the constructor, and so init, before the map exists.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderPageFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderPageFieldsModelDeserializer() {
        // Passes the model class to the base class; no field table is touched here.
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A HashMap lookup by exact key, so case and spelling matter: "hours" is found, while
        // "Hours" is not and goes to super.getJsonField.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new HashSet, so the caller gets a mutable set detached from the
        // frozen map; the names from the base class's static getJsonFields are added, and names in
        // both appear once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // Keys in this HashMap must be distinct, because a repeated put would replace the earlier
        // field without error.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The first six keys match the user header deserializer's first six, and those from
            // profile_picture_is_silhouette to is_memorialized match its last fifteen; all_phones
            // and the two timeline_ keys have no entry here.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("structured_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("structuredName")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("postedItemPrivacyScope")));
            // Keys are snake_case while the reflected names are camelCase, e.g. profile_picture
            // maps to profilePicture; the pairing is written out for each key, not derived.
            map.put("profile_picture", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("profile_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("profilePhoto")));
            map.put("cover_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("coverPhoto")));
            // From here to viewer_profile_permissions the keys exist only for pages, fifteen in
            // all.
            map.put("hours", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("hours")));
            map.put("location", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("location")));
            map.put("address", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("address")));
            map.put("page_likers", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("pageLikers")));
            map.put("page_visits", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("pageVisits")));
            map.put("people_talking_about", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("peopleTalkingAbout")));
            map.put("phone_number", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("phoneNumber")));
            map.put("recent_event", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("recentEvent")));
            map.put("admin_info", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("adminInfo")));
            map.put("can_viewer_post_photo_to_timeline", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("canViewerPostPhotoToTimeline")));
            map.put("category_names", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("categoryNames")));
            map.put("price_range_description", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("priceRangeDescription")));
            map.put("super_category_type", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("superCategoryType")));
            map.put("viewer_acts_as_profile", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("viewerActsAsProfile")));
            map.put("viewer_profile_permissions", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("viewerProfilePermissions")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("can_viewer_message", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_post", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_poke", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_report", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("canViewerReport")));
            map.put("can_viewer_block", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("canViewerBlock")));
            map.put("friendship_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("friendshipStatus")));
            map.put("subscribe_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("subscribeStatus")));
            // getDeclaredField finds only fields declared on this model class, not inherited ones,
            // so every name here must be declared in the page model itself.
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("name")));
            map.put("alternate_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("alternateName")));
            map.put("is_partial", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("isPartial")));
            map.put("is_verified", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("isWorkUser")));
            map.put("is_memorialized", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel.class.getDeclaredField("isMemorialized")));
        } catch (NoSuchFieldException e) {
            // A NoSuchFieldException for any of the thirty-six names aborts class initialization
            // with an unchecked exception, so no partial map is ever published.
            throw Throwables.propagate(e);
        }
        // Only this view is published; the HashMap built above has no other reference once this
        // block ends.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
