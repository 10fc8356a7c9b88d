/*
 * Builds at class load a table from twelve JSON keys, __type__ through feed_unit, to declared
 * fields of ReactionStoryAttachmentFragmentModel. It registers an instance with
 * GlobalAutoGenDeserializerCache for that class. getJsonField answers from the table and defers
 * unknown keys to FbJsonDeserializer, and getJsonFields merges the table's keys with the base
 * names.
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
 * Reads a FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds twelve entries once built; unmodifiable, and null until the second static block
     * completes.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Registration runs first, because static blocks run in source order, so the table is not
        // yet set here.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "story_attachments_icon_image" returns the storyAttachmentsIconImage field,
        // while a key that matches none of the twelve goes to the superclass.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Yields a new set of the twelve table keys merged with the base names, with duplicates
        // kept once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // __type__ reads into graphqlObjectType; the other eleven keys are the snake-case
            // spelling of their Java field names.
            map.put("__type__", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("graphqlObjectType")));
            map.put("description", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("description")));
            map.put("message", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("message")));
            map.put("photo", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("photo")));
            map.put("profile", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("profile")));
            map.put("story_attachments_icon_image", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("storyAttachmentsIconImage")));
            map.put("action_default_message", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("actionDefaultMessage")));
            map.put("story", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("story")));
            map.put("actions", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("actions")));
            map.put("footer", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("footer")));
            map.put("rating", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("rating")));
            // Each string must equal a declared field name exactly, so renaming feedUnit or any
            // other field without updating its string here fails class initialization.
            map.put("feed_unit", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class.getDeclaredField("feedUnit")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Reached only when all twelve puts succeed.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
