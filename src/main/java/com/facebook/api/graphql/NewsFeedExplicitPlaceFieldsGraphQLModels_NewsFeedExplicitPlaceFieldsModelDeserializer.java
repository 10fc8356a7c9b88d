/*
 * Reads a NewsFeedExplicitPlaceFieldsModel by resolving each JSON key through a seventeen-entry
 * table that pairs the underscore key with the model field found by reflection. The first static
 * block registers an instance in the global deserializer cache, and the second block, which Java
 * runs after it, fills the table. getJsonField consults the table and hands every other key to the
 * base class, and getJsonFields reports the union of both name sets.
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
 * Reads a NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedExplicitPlaceFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * The key is the JSON name and the value is the reflected field. It is not yet assigned while
     * the registration block above, and the constructor it triggers, run.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class, new NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedExplicitPlaceFieldsModelDeserializer());
    }

    public NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedExplicitPlaceFieldsModelDeserializer() {
        init(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // The table is checked first, so a key present here is never resolved by the base class;
        // for example, "page_visits" yields the pageVisits field.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable set on each call, holding the seventeen local names plus the base
        // class's names, with any shared name kept once.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each entry pairs a JSON key with a Java field name, and the two must be edited
            // together; for example, "category_names" becomes categoryNames by swapping
            // underscores for camel case.
            map.put("category_names", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("categoryNames")));
            map.put("location", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("location")));
            map.put("name", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("name")));
            map.put("overall_star_rating", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("overallStarRating")));
            map.put("page_visits", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("pageVisits")));
            map.put("profile_picture", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("saved_collection", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("savedCollection")));
            map.put("super_category_type", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("superCategoryType")));
            map.put("has_viewer_saved", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("hasViewerSaved")));
            map.put("viewer_saved_state", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("viewerSavedState")));
            map.put("should_show_reviews_on_profile", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("shouldShowReviewsOnProfile")));
            // This is the one irregular pair: the __type__ key fills graphqlObjectType, so
            // renaming that field must change this string, not the key.
            map.put("__type__", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("id")));
            map.put("is_owned", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("isOwned")));
            map.put("url", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("url")));
            map.put("viewer_visits", FbJsonField.jsonField(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel.class.getDeclaredField("viewerVisits")));
        } catch (NoSuchFieldException e) {
            // One absent field fails the whole static block, so the class cannot initialize and
            // none of the seventeen keys are mapped.
            throw Throwables.propagate(e);
        }
        // The local map is reachable only through this read-only view, so the table cannot change
        // after initialization.
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
