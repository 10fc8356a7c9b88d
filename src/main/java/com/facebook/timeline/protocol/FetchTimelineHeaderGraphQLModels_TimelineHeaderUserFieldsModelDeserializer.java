/*
 * Builds, once per class load, a lookup from the JSON keys of a timeline header user model to that
 * model's Java fields, and registers a deserializer instance for the model class. Per-key lookups
 * go through getJsonField, which prefers this table and falls back to the base class;
 * getJsonFields reports the union of both key sets. The table is keyed by the same wire names the
 * matching serializer writes, so both must change together when a field is added or renamed.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * JSON key to reflected field, filled by the second static block and wrapped read-only; public
     * so other code can read it, not change it.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in source order, so this registration happens before the block below
        // assigns jsonFieldMap.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderUserFieldsModelDeserializer() {
        // Binds this instance to the model class through the base class; nothing here touches
        // jsonFieldMap.
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Own table first: for example "cover_photo" yields the entry for coverPhoto, while a key
        // absent here is passed to super.getJsonField and whatever that returns is returned
        // unchanged.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies into a new HashSet on every call, so callers may change the result without
        // touching jsonFieldMap; names present in both sources appear once.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // A plain HashMap is enough because it is only written here and then sealed; a repeated
        // key would silently replace the earlier entry.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField looks up the field by its exact Java name on this class only, not
            // on superclasses, so renaming coverPhoto in the model breaks this line at class load.
            map.put("cover_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("coverPhoto")));
            map.put("featured_about_profiles", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("featuredAboutProfiles")));
            map.put("featured_friends", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("featuredFriends")));
            map.put("recent_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("recentPhoto")));
            map.put("tagged_mediaset", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("taggedMediaset")));
            map.put("bylines", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("bylines")));
            map.put("all_phones", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("allPhones")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("can_viewer_message", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_post", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_poke", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_report", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("canViewerReport")));
            map.put("can_viewer_block", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("canViewerBlock")));
            map.put("friendship_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("friendshipStatus")));
            map.put("subscribe_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("subscribeStatus")));
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("name")));
            map.put("alternate_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("alternateName")));
            map.put("is_partial", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("isPartial")));
            map.put("is_verified", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("isWorkUser")));
            map.put("is_memorialized", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("isMemorialized")));
            // The one key that is not the snake_case form of its field: "__type__" fills
            // graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("structured_name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("structuredName")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("profile_picture", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("profile_photo", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel.class.getDeclaredField("profilePhoto")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate wraps the checked exception in a RuntimeException; thrown from
            // a static initializer it surfaces as ExceptionInInitializerError and leaves the class
            // unusable, so a missing field fails fast rather than being skipped.
            throw Throwables.propagate(e);
        }
        // Assigned only after every put succeeded, so the map is either complete or never
        // assigned.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
