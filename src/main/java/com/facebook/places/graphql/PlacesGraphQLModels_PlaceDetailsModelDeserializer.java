/*
 * Maps eleven JSON keys of a place's details onto model fields, most of them snake_case forms of
 * camelCase field names. One instance goes into the global deserializer cache when the class
 * loads. getJsonField answers from the map and defers unknown names to the base class.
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
 * Reads a PlacesGraphQLModels$PlaceDetailsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_PlaceDetailsModelDeserializer extends FbJsonDeserializer {
    /**
     * Named differently from its siblings but used the same way: it maps JSON name to model field
     * and is unmodifiable after the last static block.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Textual order puts this registration before the map assignment at the end of the class.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$PlaceDetailsModel.class, new PlacesGraphQLModels_PlaceDetailsModelDeserializer());
    }

    public PlacesGraphQLModels_PlaceDetailsModelDeserializer() {
        init(PlacesGraphQLModels$PlaceDetailsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: "friends_who_visited" returns the friendsWhoVisited entry, while
        // "neighborhood_name", a home-residence key, goes to the base.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Yields the eleven local keys plus the base's names in a new set.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("address", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("address")));
            map.put("all_phones", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("allPhones")));
            map.put("category_names", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("categoryNames")));
            // __type__ is the one key whose Java field name is not a camelCase form of it:
            // graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("friends_who_visited", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("friendsWhoVisited")));
            map.put("full_name", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("fullName")));
            map.put("id", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("id")));
            map.put("location", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("location")));
            map.put("name", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("name")));
            map.put("profile_picture", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("profilePicture")));
            map.put("websites", FbJsonField.jsonField(PlacesGraphQLModels$PlaceDetailsModel.class.getDeclaredField("websites")));
        } catch (NoSuchFieldException e) {
            // With eleven lookups, any single renamed field fails the whole static block and the
            // class.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
