/*
 * Reads StoryReactionUnitsModel fields from JSON keys through a table built once when the class
 * loads, and registers an instance with GlobalAutoGenDeserializerCache under the model class.
 * Static blocks run in source order, so that instance is registered before the table is filled.
 */
package com.facebook.reaction.protocol.graphql;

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
 * Reads a FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel.class, new FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionRetriggerQueryModel_StoryReactionUnitsModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A key in the table wins. Anything else, including a null name, gets null from the
        // HashMap and falls through to the superclass: "edges" resolves here, while "foo" goes to
        // super.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new HashSet, so callers may change the result without touching
        // the read-only table; names the base set shares with it are stored once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("session_id", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel.class.getDeclaredField("sessionId")));
            map.put("edges", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionRetriggerQueryModel$StoryReactionUnitsModel.class.getDeclaredField("edges")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
