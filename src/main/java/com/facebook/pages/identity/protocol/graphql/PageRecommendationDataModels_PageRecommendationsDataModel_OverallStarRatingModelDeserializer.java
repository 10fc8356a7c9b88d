/*
 * Maps three JSON keys, histogram, scale and value, to the reflected fields of an
 * OverallStarRatingModel so that a shared deserializer can fill one. Loading the class registers
 * an instance in GlobalAutoGenDeserializerCache. A second static block builds the key table, which
 * getJsonField checks before it defers to FbJsonDeserializer.
 */
package com.facebook.pages.identity.protocol.graphql;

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
 * Reads a PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds three entries after class load and cannot be changed afterwards.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run top to bottom, so this instance exists before the table is built.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel.class, new PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A miss, including any key beyond these three, goes to the superclass lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a new set each call: the three keys plus whatever the base reports, with
        // duplicates collapsed.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each JSON key matches its field name exactly, so histogram maps to histogram.
            map.put("histogram", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel.class.getDeclaredField("histogram")));
            map.put("scale", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel.class.getDeclaredField("scale")));
            map.put("value", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel.class.getDeclaredField("value")));
        } catch (NoSuchFieldException e) {
            // All three lookups share this try, so a single missing field leaves no table at all
            // and class loading fails.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
