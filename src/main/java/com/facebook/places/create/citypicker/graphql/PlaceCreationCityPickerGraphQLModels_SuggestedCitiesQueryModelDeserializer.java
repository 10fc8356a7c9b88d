/*
 * Registers a JSON deserializer for SuggestedCitiesQueryModel when the class loads and tells the
 * base FbJsonDeserializer which model field each JSON key fills. Lookups try this class's map
 * first and fall back to the base class; getJsonFields reports the union of both key sets.
 */
package com.facebook.places.create.citypicker.graphql;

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
 * Reads PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel from JSON: each JSON name maps to the model field of that name.
 */
public class PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Registration happens in the static initializer, so the deserializer is in the cache only
        // after this class has been loaded.
        GlobalAutoGenDeserializerCache.register(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel.class, new PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // getDeclaredField finds the field by its Java name, so renaming graphqlObjectType or
            // currentCity in the model throws NoSuchFieldException here. propagate rethrows it,
            // and class initialization fails.
            map.put("__type__", FbJsonField.jsonField(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("current_city", FbJsonField.jsonField(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel.class.getDeclaredField("currentCity")));
            fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = fieldNameToJsonFieldMap.get(key);
        // Keys not mapped here go to the superclass, which decides how to handle them.
        return field == null ? super.getJsonField(key) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(fieldNameToJsonFieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public PlaceCreationCityPickerGraphQLModels_SuggestedCitiesQueryModelDeserializer() {
        // init binds the base deserializer to the model class whose declared fields the map
        // entries point at.
        init(PlaceCreationCityPickerGraphQLModels$SuggestedCitiesQueryModel.class);
    }
}
