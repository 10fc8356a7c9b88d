/*
 * Links a check-in place's fifteen JSON keys to the model's Java fields through reflection. When
 * the class loads, it registers an instance in the global deserializer cache. A lookup checks this
 * map first and falls back to the base class for any name outside it. The static name list is the
 * union of both sources.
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
 * Reads a PlacesGraphQLModels$CheckinPlaceModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinPlaceModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static initializers run in textual order, so this registration, and the constructor's
        // init call, run before fieldNameToJsonFieldMap is assigned in the block below.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinPlaceModel.class, new PlacesGraphQLModels_CheckinPlaceModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinPlaceModelDeserializer() {
        init(PlacesGraphQLModels$CheckinPlaceModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "contextual_name" returns the reflected contextualName field, while a key
        // absent here is resolved by super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // This static method hides the base one, so a call through FbJsonDeserializer misses all
        // fifteen keys below; the copy is new on each call.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Keys follow snake_case and fields follow camelCase, with one exception: "__type__"
            // fills graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("graphqlObjectType")));
            map.put("address", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("address")));
            // For example, "category_type" fills categoryType and "event_members" fills
            // eventMembers, so a new key needs a field with the matching camelCase name.
            map.put("category_type", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("categoryType")));
            map.put("city", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("city")));
            map.put("contextual_name", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("contextualName")));
            map.put("event_members", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("eventMembers")));
            map.put("event_place", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("eventPlace")));
            map.put("id", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("id")));
            map.put("location", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("location")));
            map.put("metapage_events_here", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("metapageEventsHere")));
            map.put("name", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("name")));
            map.put("page_visits", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("pageVisits")));
            map.put("place_type", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("placeType")));
            map.put("profile_picture", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("profilePicture")));
            // The longest pair: "suggested_taggable_activities" maps to
            // suggestedTaggableActivities.
            map.put("suggested_taggable_activities", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel.class.getDeclaredField("suggestedTaggableActivities")));
        } catch (NoSuchFieldException e) {
            // One missing field among the fifteen is enough to throw here, and the rethrown
            // unchecked exception makes the whole class fail to initialize.
            throw Throwables.propagate(e);
        }
        // The wrapped map is read-only, so code that reads this public field cannot add or remove
        // keys.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
