/*
 * Maps each JSON key of a model to the Java field it fills. A static map is built once from
 * getDeclaredField lookups. getJsonField answers a key from that map and otherwise defers to
 * FbJsonDeserializer. getJsonFields lists every key accepted here or by the base class. A static
 * block also registers one instance with GlobalAutoGenDeserializerCache under the model class.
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
 * Reads a FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Keys are JSON names and values wrap the model's fields. The map is read-only once the last
     * static block assigns it, so a put through this public reference throws
     * UnsupportedOperationException.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Java runs static blocks in source order, so this instance is built and cached before
        // fieldNameToJsonFieldMap is assigned below. The constructor must therefore not depend on
        // that map.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionStoryAttachmentStoryFragmentModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class);
    }

    /**
     * For example, "creation_time" returns the entry for the field creationTime. A key not in the
     * map, such as "foo", gets whatever the base class returns for it.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Each call returns a new HashSet, so callers can change it without touching the map. A name
     * found in both sources appears only once. Because the method is static, the type named in the
     * call decides which version runs, not the runtime class.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField sees fields declared on the model class itself, including private
            // ones, but not inherited ones.
            map.put("id", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getDeclaredField("id")));
            map.put("cache_id", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getDeclaredField("cacheId")));
            map.put("creation_time", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getDeclaredField("creationTime")));
            map.put("actors", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getDeclaredField("actors")));
            map.put("message", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentStoryFragmentModel.class.getDeclaredField("message")));
        } catch (NoSuchFieldException e) {
            // A model field that was renamed or removed ends up here. propagate rethrows the
            // exception unchecked, class initialization fails, and later uses of this class throw
            // NoClassDefFoundError.
            throw Throwables.propagate(e);
        }
        // The map is wrapped only after every put has succeeded, so the field never holds a partly
        // filled map.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
