/*
 * Lets a JSON reader fill a ReactionProfileFieldsModel by mapping six JSON keys onto its declared
 * fields. Most keys are snake_case forms of the field names, but "__type__" maps to
 * graphqlObjectType. The first static block registers an instance with
 * GlobalAutoGenDeserializerCache and the second builds the lookup table. getJsonField reads that
 * table and falls back to FbJsonDeserializer for any other key.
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
 * Reads a FetchReactionGraphQLModels$ReactionProfileFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchReactionGraphQLModels_ReactionProfileFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class, new FetchReactionGraphQLModels_ReactionProfileFieldsModelDeserializer());
    }

    public FetchReactionGraphQLModels_ReactionProfileFieldsModelDeserializer() {
        init(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "cover_photo" returns the coverPhoto entry. A key the table lacks, such as
        // "url", yields null here and is passed to the superclass.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * Builds a new HashSet on each call, holding these six keys plus the names from
     * FbJsonDeserializer.getJsonFields(), so callers can modify it without touching the
     * unmodifiable table.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key and the Java field name differ here, so searching the code for one will
            // not find the other.
            map.put("__type__", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("category_names", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getDeclaredField("categoryNames")));
            map.put("cover_photo", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getDeclaredField("coverPhoto")));
            map.put("id", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getDeclaredField("name")));
            map.put("profile_picture", FbJsonField.jsonField(FetchReactionGraphQLModels$ReactionProfileFieldsModel.class.getDeclaredField("profilePicture")));
        } catch (NoSuchFieldException e) {
            // NoSuchFieldException is checked. Throwables.propagate rethrows it unchecked, and
            // inside a static initializer that surfaces as ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
