/*
 * Tells FbJsonDeserializer which Java field of a PersonYouMayKnowFieldsModel each of seven JSON
 * keys fills. Loading the class registers one instance with GlobalAutoGenDeserializerCache, then
 * builds the key map in a second static block. getJsonField answers from that map and falls back
 * to the base class, and getJsonFields lists the keys of both.
 */
package com.facebook.friends.protocol;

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
 * Reads a FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Seven entries keyed by JSON name; most names turn snake_case into camelCase, and "__type__"
     * maps to graphqlObjectType.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs first, because Java runs static blocks in source order, so the map is still
        // unassigned while this instance is made.
        GlobalAutoGenDeserializerCache.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelDeserializer());
    }

    public FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModelDeserializer() {
        init(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "mutual_friends" gives the mutualFriends field, while "mutualFriends" is
        // unknown here and goes to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set holding the seven keys here plus the base class's names, each once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key "__type__" fills the graphqlObjectType field, not a field of the same
            // name.
            map.put("__type__", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("name", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getDeclaredField("name")));
            map.put("id", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getDeclaredField("id")));
            // The JSON key and the Java name differ only by case style; a rename needs both this
            // string and the getDeclaredField name changed.
            map.put("friendship_status", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getDeclaredField("friendshipStatus")));
            map.put("profile_picture", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("mutual_friends", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getDeclaredField("mutualFriends")));
            map.put("timeline_context_items", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel.class.getDeclaredField("timelineContextItems")));
        } catch (NoSuchFieldException e) {
            // One missing field of the seven aborts the whole block, so none of the entries is
            // published and the class fails to initialize.
            throw Throwables.propagate(e);
        }
        // Wrapped read-only so callers of the public field cannot add or remove keys.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
