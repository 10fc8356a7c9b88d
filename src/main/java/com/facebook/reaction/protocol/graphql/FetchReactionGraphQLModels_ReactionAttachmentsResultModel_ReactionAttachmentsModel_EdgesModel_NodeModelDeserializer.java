/*
 * Maps JSON names onto fields of the NodeModel so a reflective deserializer base can fill them.
 * Two static blocks run in textual order: first one instance is registered with
 * GlobalAutoGenDeserializerCache, then the name-to-field map is built and frozen. getJsonField
 * reads that map before the base class, and getJsonFields reports both name sets together.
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
 * Reads a FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // This block runs before the map block below, so the instance built here must not look up
        // fields until jsonFieldMap is set.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel.class, new FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionAttachmentsResultModel_ReactionAttachmentsModel_EdgesModel_NodeModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A name in this map always wins over the same name in the base class; any other name gets
        // whatever super returns.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key __type__ fills the Java field graphqlObjectType; getDeclaredField needs
            // the exact declared name, so renaming that field breaks class loading.
            map.put("__type__", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel.class.getDeclaredField("graphqlObjectType")));
            map.put("story", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionAttachmentsResultModel$ReactionAttachmentsModel$EdgesModel$NodeModel.class.getDeclaredField("story")));
        } catch (NoSuchFieldException e) {
            // A missing field becomes an unchecked exception thrown from the static initializer,
            // so the class fails to initialize instead of running with a partial map.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
