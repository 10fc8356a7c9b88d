/*
 * Maps nine snake_case JSON keys onto the recommendation model's camelCase declared fields by
 * reflection, and registers one instance in GlobalAutoGenDeserializerCache when the class loads.
 * getJsonField looks in this map first and falls back to the base FbJsonDeserializer, while
 * getJsonFields merges both name sets into a new set. A reflection failure while building the map
 * fails class initialization.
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
 * Reads a PageRecommendationDataModels$PageRecommendationModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run top to bottom, so this instance is built and registered before
        // fieldNameToJsonFieldMap is assigned at the end of the class.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationModel.class, new PageRecommendationDataModels_PageRecommendationModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "page_rating" returns the pageRating field from the map, whereas
        // "pageRating" is not a key here and is passed to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Starts from a copy of this class's nine keys, so the returned set can be changed without
        // affecting the map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key and the Java field name differ for creation_time, page_rating and
            // privacy_scope. Each key string and its getDeclaredField argument must be kept in
            // step by hand.
            map.put("creation_time", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("creationTime")));
            map.put("creator", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("creator")));
            map.put("feedback", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("feedback")));
            map.put("id", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("id")));
            map.put("page_rating", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("pageRating")));
            map.put("photos", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("photos")));
            map.put("privacy_scope", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("privacyScope")));
            map.put("story", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("story")));
            map.put("value", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel.class.getDeclaredField("value")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
