/*
 * Maps the id and translated_message_for_viewer JSON keys to the model's fields. It is not
 * registered in any cache here; Jackson reaches it through the model's JsonDeserialize annotation.
 */
package com.facebook.feed.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a FetchTranslationsGraphQLModels$TranslatedStoryMessageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTranslationsGraphQLModels_TranslatedStoryMessageModelDeserializer extends FbJsonDeserializer {
    /**
     * Private, and read-only once the static block below finishes.
     */
    private static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

    public FetchTranslationsGraphQLModels_TranslatedStoryMessageModelDeserializer() {
        init(FetchTranslationsGraphQLModels$TranslatedStoryMessageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // This class's own keys are checked first; any other name falls through to the base
        // lookup.
        FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchTranslationsGraphQLModels$TranslatedStoryMessageModel.class.getDeclaredField("id")));
            map.put("translated_message_for_viewer", FbJsonField.jsonField(FetchTranslationsGraphQLModels$TranslatedStoryMessageModel.class.getDeclaredField("translatedMessageForViewer")));
        } catch (NoSuchFieldException e) {
            // A renamed Java field makes getDeclaredField throw, and this wrapping turns that into
            // a class initialization failure.
            throw Throwables.propagate(e);
        }
        graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
