/*
 * Maps the JSON keys of a StoryModel to its reflected fields so that a shared deserializer can
 * fill one in. Loading the class registers an instance in GlobalAutoGenDeserializerCache. A second
 * static block then builds the one-entry key table that getJsonField checks before it defers to
 * FbJsonDeserializer.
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
 * Reads a PageRecommendationDataModels$PageRecommendationModel$StoryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationModel_StoryModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once when the class loads and never changed afterwards; both getJsonField and
     * getJsonFields read it.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in textual order, so this instance is created before
        // fieldNameToJsonFieldMap is assigned.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationModel$StoryModel.class, new PageRecommendationDataModels_PageRecommendationModel_StoryModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationModel_StoryModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationModel$StoryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name missing from this table falls through to the superclass lookup instead of
        // returning null here.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$StoryModel.class.getDeclaredField("id")));
        } catch (NoSuchFieldException e) {
            // If the model has no field named id, the checked exception is rethrown unchecked and
            // class loading fails.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
