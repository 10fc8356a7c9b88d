/*
 * Maps eight JSON keys of a model to its Java fields, so a reading framework can find each field
 * by key. The static fieldMap is built once from getDeclaredField lookups. getJsonField answers
 * from it and otherwise asks FbJsonDeserializer. getJsonFields merges its keys with the base
 * class's names. One instance is registered with GlobalAutoGenDeserializerCache under the model
 * class during class initialization.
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
 * Reads a FetchReactionGraphQLModels$ReactionStoryFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionStoryFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Read-only once the last static block assigns it. Any put through this public field throws
     * UnsupportedOperationException.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run top to bottom, so this instance is built and cached before fieldMap is
        // assigned. The constructor must not depend on the map.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryFragmentModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionStoryFragmentModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class);
    }

    /**
     * For example, "unit_style_list" gives the entry for unitStyleList and "impression_info" gives
     * the entry for impressionInfo. A name not in fieldMap goes to the base class.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Returns a fresh HashSet on every call, so callers can modify it. A name in both sources is
     * counted once. The method is static and is not chosen by the runtime type.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // A plain HashMap keeps one value per key, so a repeated key would silently replace the
        // earlier entry.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField looks only at fields declared on the model class itself, whether
            // private or public, and not at inherited ones.
            map.put("id", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("id")));
            map.put("unit_type", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("unitType")));
            map.put("unit_style_list", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("unitStyleList")));
            map.put("impression_info", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("impressionInfo")));
            map.put("icon", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("icon")));
            map.put("message", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("message")));
            map.put("summary", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("summary")));
            // The last of eight lookups. Any one of them failing stops the rest.
            map.put("reaction_attachments", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class.getDeclaredField("reactionAttachments")));
        } catch (NoSuchFieldException e) {
            // A missing model field is rethrown unchecked here, so class initialization fails and
            // later uses of the class throw NoClassDefFoundError.
            throw Throwables.propagate(e);
        }
        // Runs only after all eight puts succeed, so fieldMap never holds a partial map.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
