/*
 * Reads PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel from JSON through
 * a three-entry table from JSON key to declared field. The table is built by reflection in the
 * last static block. An instance is registered with GlobalAutoGenDeserializerCache in the first
 * static block, which runs earlier. Keys missing from the table are resolved by
 * FbJsonDeserializer, and getJsonFields reports the union of both sets.
 */
package com.facebook.places.graphql;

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
 * Reads a PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelDeserializer extends FbJsonDeserializer {
    /**
     * This holds three entries: "id", "name" and "profile_picture".
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel.class, new PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelDeserializer());
    }

    public PlacesGraphQLModels_PlaceDetailsModel_FriendsWhoVisitedModel_NodesModelDeserializer() {
        // The instance is bound to the model class at construction.
        init(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "profile_picture" returns the profilePicture entry, while "profilePicture"
        // misses and goes to the superclass.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a fresh copy holding the three table keys plus the base names, with
        // duplicates collapsed.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Entries are added in this order, but the HashMap does not keep it.
            map.put("id", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel.class.getDeclaredField("name")));
            // Only this key differs from its Java name; snake case maps to profilePicture.
            map.put("profile_picture", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel$FriendsWhoVisitedModel$NodesModel.class.getDeclaredField("profilePicture")));
        } catch (NoSuchFieldException e) {
            // Any of the three lookups failing makes class initialization fail.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
