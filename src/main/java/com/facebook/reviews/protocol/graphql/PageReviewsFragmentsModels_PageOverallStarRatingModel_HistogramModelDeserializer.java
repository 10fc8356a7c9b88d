/*
 * Lets a JSON reader find the histogram model's count and value fields by the keys count and
 * value, which here equal the Java field names. When the class loads, the first static block puts
 * one instance in the global deserializer cache for the model class, and the second block then
 * builds the key-to-field map. Because static blocks run in source order, the instance exists
 * before the map is set.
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
 * Reads a PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelDeserializer extends FbJsonDeserializer {
    /**
     * Set once and read-only, it holds exactly two entries.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel.class, new PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelDeserializer());
    }

    public PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelDeserializer() {
        init(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A null from the map is the only case that asks the base class, so local keys shadow any
        // base name.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh set, so the caller may change it without touching jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("count", FbJsonField.jsonField(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel.class.getDeclaredField("count")));
            map.put("value", FbJsonField.jsonField(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel.class.getDeclaredField("value")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
