/*
 * Maps the JSON keys histogram, rating_count, scale and value onto the star-rating model's
 * declared fields, each wrapped by reflection as an FbJsonField. Static blocks run in source order
 * when the class loads. The first puts one instance in the global deserializer cache, keyed by the
 * model class, and the second then builds the key-to-field map, so jsonFieldMap is still unset
 * while that instance is being made. getJsonField answers from the map first and falls back to the
 * base class for any other name.
 */
package com.facebook.reviews.protocol.graphql;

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
 * Reads a PageReviewsFragmentsModels$PageOverallStarRatingModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageReviewsFragmentsModels_PageOverallStarRatingModelDeserializer extends FbJsonDeserializer {
    /**
     * Maps each JSON key to its wrapped model field, is read-only, and is assigned once, in the
     * second static block.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PageReviewsFragmentsModels$PageOverallStarRatingModel.class, new PageReviewsFragmentsModels_PageOverallStarRatingModelDeserializer());
    }

    public PageReviewsFragmentsModels_PageOverallStarRatingModelDeserializer() {
        init(PageReviewsFragmentsModels$PageOverallStarRatingModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A key in this map wins over any field the base class knows by the same name; only a null
        // here sends the name to super.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new mutable set, so adding the base class's names leaves the
        // unmodifiable map untouched and the caller owns the result.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON name rating_count maps to the Java field ratingCount, while the other three
            // keys match their field names exactly.
            map.put("histogram", FbJsonField.jsonField(PageReviewsFragmentsModels$PageOverallStarRatingModel.class.getDeclaredField("histogram")));
            map.put("rating_count", FbJsonField.jsonField(PageReviewsFragmentsModels$PageOverallStarRatingModel.class.getDeclaredField("ratingCount")));
            map.put("scale", FbJsonField.jsonField(PageReviewsFragmentsModels$PageOverallStarRatingModel.class.getDeclaredField("scale")));
            map.put("value", FbJsonField.jsonField(PageReviewsFragmentsModels$PageOverallStarRatingModel.class.getDeclaredField("value")));
        } catch (NoSuchFieldException e) {
            // A missing declared field is rethrown unchecked, so class initialization fails rather
            // than leaving a partial map.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
