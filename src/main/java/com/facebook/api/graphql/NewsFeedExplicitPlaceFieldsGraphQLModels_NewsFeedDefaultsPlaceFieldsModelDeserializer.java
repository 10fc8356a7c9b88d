/*
 * Binds sixteen JSON keys to the fields of NewsFeedDefaultsPlaceFieldsModel for the
 * FbJsonDeserializer base. Loading the class first registers an instance with
 * GlobalAutoGenDeserializerCache. A second static block then builds the key map by reflection and
 * freezes it. getJsonField looks a name up in that map and, on a miss, asks the base class;
 * getJsonFields returns a new set joining both name lists. category_names, from the explicit
 * fragment, has no entry here.
 */
package com.facebook.api.graphql;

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
 * Reads a NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name and valued by the reflected Java field; for most entries the key and the
     * field name differ.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class, new NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelDeserializer());
    }

    public NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModelDeserializer() {
        // Binds this instance to the model class; the registered instance goes through the same
        // constructor.
        init(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // For example "viewer_visits" returns the viewerVisits entry, while "category_names" falls
        // to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh HashSet each call; callers may add or remove names without touching the map.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // Insertion order here has no effect, since a HashMap does not keep it.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each getDeclaredField name must match a field declared on the model itself;
            // inherited fields are not found this way.
            map.put("is_owned", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("isOwned")));
            map.put("location", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("location")));
            map.put("name", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("name")));
            map.put("overall_star_rating", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("overallStarRating")));
            map.put("page_visits", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("pageVisits")));
            map.put("profile_picture", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("saved_collection", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("savedCollection")));
            map.put("super_category_type", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("superCategoryType")));
            map.put("has_viewer_saved", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("hasViewerSaved")));
            map.put("viewer_saved_state", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("viewerSavedState")));
            map.put("should_show_reviews_on_profile", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("shouldShowReviewsOnProfile")));
            // The special key __type__ fills graphqlObjectType, the one entry whose Java name is
            // not a camelCase form of its key.
            map.put("__type__", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("id")));
            map.put("url", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("url")));
            map.put("viewer_visits", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel.class.getDeclaredField("viewerVisits")));
        } catch (NoSuchFieldException e) {
            // Any missing field aborts class loading with the exception rethrown unchecked, so a
            // rename in the model must be mirrored here.
            throw Throwables.propagate(e);
        }
        // After this the map is read-only, so the public constant can't be altered.
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
