/*
 * Maps JSON keys of the node model to its Java fields for a reflective deserializer, and registers
 * one instance in a global cache when the class is first initialized. getJsonField checks this
 * class's map before falling back to the base class, and getJsonFields reports the union of both
 * key sets.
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

public class PlacesGraphQLModels_CheckinEventModel_NodeModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs once, at class initialization. A renamed or removed field makes getDeclaredField
        // throw, and propagate rethrows it unchecked, so the class fails to initialize.
        GlobalAutoGenDeserializerCache.registerDeserializer(PlacesGraphQLModels$CheckinEventModel$NodeModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModelDeserializer());
        Map map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel.class.getDeclaredField("name")));
            // Key and field names need not match: "inline_activity" feeds the field
            // inlineActivity.
            map.put("inline_activity", FbJsonField.jsonField(PlacesGraphQLModels$CheckinEventModel$NodeModel.class.getDeclaredField("inlineActivity")));
            jsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = jsonFieldMap.get(name);
        // For example, "name" resolves here, while any key missing from the map goes to the base
        // class lookup.
        return fbJsonField == null ? super.getJsonField(name) : fbJsonField;
    }

    public static Set<String> getJsonFields() {
        // Builds a new mutable set on each call, so callers can change it without touching
        // jsonFieldMap; the base class set is added only when it is not null.
        Set<String> set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set<String> jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            set.addAll(jsonFields);
        }
        return set;
    }

    public PlacesGraphQLModels_CheckinEventModel_NodeModelDeserializer() {
        // Ties the base deserializer to the node model class.
        init(PlacesGraphQLModels$CheckinEventModel$NodeModel.class);
    }
}
