/*
 * Maps the single JSON key count onto the count field of the event-members model, so the base
 * deserializer can populate it. The first static block registers an instance in the global cache.
 * The second static block builds the one-entry key table.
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
 * Reads a PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PlacesGraphQLModels_CheckinPlaceModel_EventMembersModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This block runs before the key-table block below, because Java runs static initializers
        // in textual order.
        GlobalAutoGenDeserializerCache.register(PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel.class, new PlacesGraphQLModels_CheckinPlaceModel_EventMembersModelDeserializer());
    }

    public PlacesGraphQLModels_CheckinPlaceModel_EventMembersModelDeserializer() {
        init(PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The local keys are copied into a new set before the base names are added, so callers may
        // change the result without touching the table. A name present in both appears only once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("count", FbJsonField.jsonField(PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel.class.getDeclaredField("count")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
