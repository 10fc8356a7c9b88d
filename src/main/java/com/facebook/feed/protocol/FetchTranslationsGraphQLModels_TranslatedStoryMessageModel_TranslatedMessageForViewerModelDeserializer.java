/*
 * Maps the text JSON key to the translated-message model's field. Jackson finds this class through
 * the model's JsonDeserialize annotation, since nothing here registers it.
 */
package com.facebook.feed.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a FetchTranslationsGraphQLModels$TranslatedStoryMessageModel$TranslatedMessageForViewerModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTranslationsGraphQLModels_TranslatedStoryMessageModel_TranslatedMessageForViewerModelDeserializer extends FbJsonDeserializer {
    /**
     * Private, and frozen read-only by the static block below.
     */
    private static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

    public FetchTranslationsGraphQLModels_TranslatedStoryMessageModel_TranslatedMessageForViewerModelDeserializer() {
        init(FetchTranslationsGraphQLModels$TranslatedStoryMessageModel$TranslatedMessageForViewerModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // The key text resolves to the text field; every other name is left to the base class.
        FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("text", FbJsonField.jsonField(FetchTranslationsGraphQLModels$TranslatedStoryMessageModel$TranslatedMessageForViewerModel.class.getDeclaredField("text")));
        } catch (NoSuchFieldException e) {
            // A renamed text field makes getDeclaredField throw, and this rethrow makes class
            // initialization fail.
            throw Throwables.propagate(e);
        }
        graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
