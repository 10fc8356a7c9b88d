/*
 * Resolves the JSON keys __type__, action_default_message and story to fields of
 * ReactionStoryActionFragmentModel, using a table built at class load. It registers an instance
 * with GlobalAutoGenDeserializerCache, and getJsonField checks that table before asking the
 * superclass.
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
 * Reads a FetchReactionGraphQLModels$ReactionStoryActionFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionStoryActionFragmentModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the second static block, so the instance built here exists while the table
        // is still null.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryActionFragmentModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionStoryActionFragmentModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "__type__" yields the graphqlObjectType field, while a key absent from the
        // table is answered by super.getJsonField.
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
            // Here the JSON key and the Java name differ: __type__ reads into graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel.class.getDeclaredField("graphqlObjectType")));
            map.put("action_default_message", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel.class.getDeclaredField("actionDefaultMessage")));
            map.put("story", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryActionFragmentModel.class.getDeclaredField("story")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Publishes the table only after all three puts succeed; it cannot be modified afterward.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
