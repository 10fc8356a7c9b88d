/*
 * Lets a shared deserializer fill a PageRecommendationsDataModel by mapping five JSON keys to its
 * reflected fields. Loading the class registers an instance in GlobalAutoGenDeserializerCache. A
 * second static block builds the key table, which getJsonField checks first and which
 * getJsonFields merges with the base names.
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
 * Reads a PageRecommendationDataModels$PageRecommendationsDataModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationsDataModelDeserializer extends FbJsonDeserializer {
    /**
     * Five entries once built, and read-only after class load.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Created before the key table exists, since this block comes first in textual order.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationsDataModel.class, new PageRecommendationDataModels_PageRecommendationsDataModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationsDataModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationsDataModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Keys outside the five below are resolved by FbJsonDeserializer.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable set on every call, so callers can change it freely; a name present
        // in both sources appears only once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key __type__ fills the field graphqlObjectType. The other keys use
            // snake_case, for example friend_recommendations becomes friendRecommendations.
            map.put("__type__", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel.class.getDeclaredField("graphqlObjectType")));
            map.put("friend_recommendations", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel.class.getDeclaredField("friendRecommendations")));
            map.put("nonfriend_recommendations", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel.class.getDeclaredField("nonfriendRecommendations")));
            map.put("overall_star_rating", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel.class.getDeclaredField("overallStarRating")));
            map.put("viewer_recommendation", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationsDataModel.class.getDeclaredField("viewerRecommendation")));
        } catch (NoSuchFieldException e) {
            // One missing field aborts the whole table, because all five lookups share this try.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
