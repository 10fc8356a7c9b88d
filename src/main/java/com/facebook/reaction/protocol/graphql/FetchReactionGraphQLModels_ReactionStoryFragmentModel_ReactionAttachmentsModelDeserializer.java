/*
 * Maps four JSON keys of a model to its Java fields for lookup by name. fieldMap is filled once in
 * a static block using getDeclaredField. getJsonField checks fieldMap before falling back to
 * FbJsonDeserializer, and getJsonFields returns both name sets merged. One instance is registered
 * with GlobalAutoGenDeserializerCache under the model class when the class is initialized.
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
 * Reads a FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelDeserializer extends FbJsonDeserializer {
    /**
     * Read-only once assigned at the end of the last static block. Keys are JSON names and values
     * wrap declared fields.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // This block runs before the one that fills fieldMap, so the registered instance is
        // created while fieldMap is still unassigned. Nothing in the constructor may read it.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class, new FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionStoryFragmentModel_ReactionAttachmentsModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class);
    }

    /**
     * For example, "page_info" gives the entry for pageInfo and "style_list" gives the entry for
     * styleList. Any other name goes to the base class.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Returns a new set each time, with duplicates across the two sources merged. Being static, it
     * is picked by the named type.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField finds only fields declared on the model class itself, including
            // private ones.
            map.put("style_list", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class.getDeclaredField("styleList")));
            map.put("edges", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class.getDeclaredField("edges")));
            map.put("actions", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class.getDeclaredField("actions")));
            map.put("page_info", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel$ReactionAttachmentsModel.class.getDeclaredField("pageInfo")));
        } catch (NoSuchFieldException e) {
            // If any of the four fields is missing, class initialization fails with an unchecked
            // exception, and later uses of the class throw NoClassDefFoundError.
            throw Throwables.propagate(e);
        }
        // Reached only when every lookup has succeeded.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
