/*
 * Builds, once per class load, a table from ten JSON keys to the declared fields of
 * ReactionStoryAttachmentActionFragmentModel, and registers an instance with
 * GlobalAutoGenDeserializerCache. The keys run from __type__ through nux_type and include the
 * group, page, profile, related_users and story values. getJsonField answers from the table and
 * hands unknown keys to the superclass, and getJsonFields reports the table's keys merged with the
 * base set.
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
 * Reads a FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Plays the same role as the tables in the sibling deserializers, under an upper-case name; it
     * is null until the second static block finishes.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // Static initializers run top to bottom, so this registration comes before the table is
        // assigned below.
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // For example, "nux_type" returns the nuxType field; "missing" is not a key, so the
        // superclass decides.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable set holding the ten table keys plus the base names, with any
        // overlap stored once.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // __type__ is the only key here whose Java field is not its camel-case form.
            map.put("__type__", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("graphqlObjectType")));
            map.put("action_style_list", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("actionStyleList")));
            map.put("action_default_message", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("actionDefaultMessage")));
            map.put("group", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("group")));
            map.put("story", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("story")));
            map.put("page", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("page")));
            map.put("profile", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("profile")));
            map.put("related_users", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("relatedUsers")));
            map.put("source", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("source")));
            map.put("nux_type", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class.getDeclaredField("nuxType")));
        } catch (NoSuchFieldException e) {
            // A missing field name fails the whole class initialization, so renaming any of the
            // ten model fields requires updating its string here.
            throw Throwables.propagate(e);
        }
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
