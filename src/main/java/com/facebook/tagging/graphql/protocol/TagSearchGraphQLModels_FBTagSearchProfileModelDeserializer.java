/*
 * Deserializer for the tag search profile, the widest map here, with the keys "__type__", "id",
 * "name", "profile_picture" and "social_context". Three keys are renamed on the Java side:
 * "__type__" becomes graphqlObjectType, and the snake_case pair becomes profilePicture and
 * socialContext. Lookup checks this map first and then FbJsonDeserializer. Registration runs when
 * the class is initialized, ahead of map construction.
 */
package com.facebook.tagging.graphql.protocol;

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
 * Reads a TagSearchGraphQLModels$FBTagSearchProfileModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class TagSearchGraphQLModels_FBTagSearchProfileModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(TagSearchGraphQLModels$FBTagSearchProfileModel.class, new TagSearchGraphQLModels_FBTagSearchProfileModelDeserializer());
    }

    public TagSearchGraphQLModels_FBTagSearchProfileModelDeserializer() {
        init(TagSearchGraphQLModels$FBTagSearchProfileModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "social_context" resolves to the socialContext field, and "__type__" to
        // graphqlObjectType.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The returned set contains the five keys above plus the base class's names.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // A reflective lookup failure on any of these five lines aborts the whole block, so
            // the map field is never assigned and class initialization fails.
            map.put("__type__", FbJsonField.jsonField(TagSearchGraphQLModels$FBTagSearchProfileModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(TagSearchGraphQLModels$FBTagSearchProfileModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(TagSearchGraphQLModels$FBTagSearchProfileModel.class.getDeclaredField("name")));
            map.put("profile_picture", FbJsonField.jsonField(TagSearchGraphQLModels$FBTagSearchProfileModel.class.getDeclaredField("profilePicture")));
            map.put("social_context", FbJsonField.jsonField(TagSearchGraphQLModels$FBTagSearchProfileModel.class.getDeclaredField("socialContext")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
