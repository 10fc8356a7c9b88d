/*
 * Resolves the JSON keys id and name to PageModel fields through a table filled by reflection at
 * class load, and registers an instance with GlobalAutoGenDeserializerCache. Names outside the
 * table go to FbJsonDeserializer.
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
 * Reads a FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_PageModelDeserializer extends FbJsonDeserializer {
    /**
     * Two entries, id and name, each keyed by its exact JSON spelling; read-only once assigned.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the table block, because static blocks run in source order.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_PageModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModel_PageModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For "name" the local entry is returned; for a null or unlisted name the HashMap gives
        // null and super.getJsonField answers.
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
            // Both lookups share one try block, so a missing id or name field aborts the whole
            // table.
            map.put("id", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel$PageModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
