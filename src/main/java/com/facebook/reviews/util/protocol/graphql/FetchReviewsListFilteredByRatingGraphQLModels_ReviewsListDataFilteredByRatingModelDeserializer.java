/*
 * Maps each JSON name of the reviews model to the model field of the same name through reflection,
 * and lets the shared deserializer base look fields up by name. The static block runs once, on
 * class load: it registers an instance with the global cache and then fills the map. The model's
 * getGraphQLFieldNameToJsonFieldMap reads that map, and reading it first forces this class to
 * load. getJsonField and getJsonFields both fall back to FbJsonDeserializer for names this class
 * does not declare.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Registers the deserializer before the field map is built. A field renamed without
        // updating the strings below fails class loading through propagate.
        GlobalAutoGenDeserializerCache.register(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class, new FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelDeserializer());
        Map jsonMap;
        try {
            jsonMap = Maps.newHashMap();
            // Each getDeclaredField string must match a model field exactly, including case, or
            // the lookup throws.
            jsonMap.put("__type__", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("graphqlObjectType")));
            jsonMap.put("overall_star_rating", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("overallStarRating")));
            jsonMap.put("viewer_recommendation", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("viewerRecommendation")));
            jsonMap.put("friends_reviews", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("friendsReviews")));
            jsonMap.put("five_star_reviews", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("fiveStarReviews")));
            jsonMap.put("four_star_reviews", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("fourStarReviews")));
            jsonMap.put("three_star_reviews", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("threeStarReviews")));
            jsonMap.put("two_star_reviews", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("twoStarReviews")));
            jsonMap.put("one_star_reviews", FbJsonField.jsonField(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class.getDeclaredField("oneStarReviews")));
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
        // Made read-only so callers sharing the map through the model cannot change it.
        jsonFieldMap = Collections.unmodifiableMap(jsonMap);
    }

    @Override
    public final FbJsonField getJsonField(String jsonFieldName) {
        // A known name returns this model's field without consulting the parent.
        FbJsonField field = jsonFieldMap.get(jsonFieldName);
        // Falls back to the parent lookup for names this model does not declare.
        return field == null ? super.getJsonField(jsonFieldName) : field;
    }

    /**
     * Returns a new set each call, this model's JSON names merged with the parent's when the
     * parent gives any.
     */
    public static Set<String> getJsonFields() {
        Set<String> allFields = Sets.newHashSet();
        allFields.addAll(jsonFieldMap.keySet());
        // Takes the parent's set as it comes; it may be null, and the check below allows for that.
        Set<String> parentAllFields = FbJsonDeserializer.getJsonFields();
        if (parentAllFields != null) {
            allFields.addAll(parentAllFields);
        }
        return allFields;
    }

    public FetchReviewsListFilteredByRatingGraphQLModels_ReviewsListDataFilteredByRatingModelDeserializer() {
        // Ties each instance to the reviews model class through init; the static block registers
        // one such instance with the cache.
        init(FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class);
    }
}
