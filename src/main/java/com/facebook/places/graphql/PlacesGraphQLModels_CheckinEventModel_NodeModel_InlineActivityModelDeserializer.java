/*
 * Lists which JSON keys fill which Java fields of the inline activity model, and registers one
 * instance of itself in the global deserializer cache as soon as the class is initialized. Lookups
 * fall back from this map to the base class's, and getJsonFields merges both key sets into a new
 * set.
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

public class PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelDeserializer());
        Map map = Maps.newHashMap();
        try {
            // Keys are kept exactly as sent: "EventObject" is capitalized while the others are
            // snake case, and HashMap lookups are case-sensitive, so "event_object" would not
            // match.
            map.put("id", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel.class.getDeclaredField("id")));
            map.put("EventObject", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel.class.getDeclaredField("eventObject")));
            map.put("taggable_activity_icon", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel.class.getDeclaredField("taggableActivityIcon")));
            // Wrapping the map in unmodifiableMap keeps the shared static map read-only for every
            // caller, including getJsonField.
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Any reflection failure is rethrown unchecked, which makes class initialization fail.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // A miss here, for example "url", which this model lacks, defers to the base class.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        // A fresh set on each call, so callers cannot alter jsonFieldMap through it.
        Set<String> set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set<String> jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    public PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelDeserializer() {
        // Ties the base deserializer to the inline activity model class.
        init(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel.class);
    }
}
