/*
 * Maps the JSON key "image" onto the image field of the cover photo's PhotoModel so a JSON reader
 * can populate it. The first static block registers an instance with
 * GlobalAutoGenDeserializerCache and the second builds the one-entry table. getJsonField reads
 * that table and defers every other name to FbJsonDeserializer.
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
 * Reads a FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel.class, new FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "image" returns the image field entry, while any other name, such as "uri",
        // misses here and goes to the superclass.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a new set each time: "image" plus whatever
        // FbJsonDeserializer.getJsonFields() returns.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Reflection resolves the field once, during class initialization, and a failure here
            // makes the class unusable.
            map.put("image", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel.class.getDeclaredField("image")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
