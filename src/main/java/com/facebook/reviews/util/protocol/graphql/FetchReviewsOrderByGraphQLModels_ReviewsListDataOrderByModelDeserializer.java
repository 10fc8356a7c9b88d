/*
 * Maps the JSON keys of the ordered reviews response onto the model's fields, looked up by
 * reflection. The deserializer registers itself in the global cache the first time this class
 * loads.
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

public class FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Registration comes before the map is built; if building the map throws, class
        // initialisation fails as a whole.
        GlobalAutoGenDeserializerCache.register(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class, new FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // getDeclaredField looks the field up by its Java name. Renaming a model field without
            // changing it here throws NoSuchFieldException, which propagate rethrows unchecked.
            map.put("__type__", FbJsonField.jsonField(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class.getDeclaredField("graphqlObjectType")));
            map.put("overall_star_rating", FbJsonField.jsonField(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class.getDeclaredField("overallStarRating")));
            map.put("viewer_review", FbJsonField.jsonField(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class.getDeclaredField("viewerReview")));
            map.put("reviews", FbJsonField.jsonField(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class.getDeclaredField("reviews")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = jsonFieldMap.get(key);
        // A key not in this map falls back to the superclass lookup.
        return field == null ? super.getJsonField(key) : field;
    }

    /**
     * Returns a new set on each call: the union of this class's keys and the parent's keys, where
     * the parent's set may be null.
     */
    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(jsonFieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public FetchReviewsOrderByGraphQLModels_ReviewsListDataOrderByModelDeserializer() {
        // Binds this instance to the model class it fills.
        init(FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class);
    }
}
