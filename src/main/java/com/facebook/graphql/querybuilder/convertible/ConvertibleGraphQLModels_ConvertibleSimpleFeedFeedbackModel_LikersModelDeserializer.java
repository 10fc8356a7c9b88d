/*
 * Maps the single JSON key count onto the likers model's count field so the shared deserializer
 * can fill it, and registers an instance in the global deserializer cache when the class loads.
 * The map holds one entry and is made read-only once built.
 */
package com.facebook.graphql.querybuilder.convertible;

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
 * Reads a ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel.class, new ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelDeserializer());
    }

    public ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelDeserializer() {
        init(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = JSON_FIELD_MAP.get(name);
        // A null from the map means the key is not count, and the base class's answer is used.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set on each call, so callers may add to it without touching the static map.
        Set<String> names = Sets.newHashSet(JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("count", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel.class.getDeclaredField("count")));
        } catch (NoSuchFieldException e) {
            // Renaming the model's count field makes getDeclaredField throw here, and the class
            // then fails to load.
            throw Throwables.propagate(e);
        }
        JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
