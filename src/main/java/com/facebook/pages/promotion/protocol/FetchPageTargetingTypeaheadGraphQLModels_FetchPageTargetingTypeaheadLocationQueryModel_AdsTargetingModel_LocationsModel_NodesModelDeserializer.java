/*
 * Maps JSON object keys to fields of the location typeahead node model, so the shared
 * FbJsonDeserializer machinery can fill a node from a response. When the class loads, a static
 * block registers one instance in GlobalAutoGenDeserializerCache. A second static block then
 * builds the name table by reflection. getJsonField looks a key up in that table and falls back to
 * the superclass, and getJsonFields reports the union of both sets of names.
 */
package com.facebook.pages.promotion.protocol;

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
 * Reads a FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name and valued by the reflected field. It is read-only once set, and null
     * until the second static block has run.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run top to bottom, so this instance is built and registered before
        // fieldNameToJsonFieldMap is assigned. getJsonField must therefore not be reached from the
        // constructor.
        GlobalAutoGenDeserializerCache.register(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class, new FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelDeserializer());
    }

    public FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModel_LocationsModel_NodesModelDeserializer() {
        // Tells the base deserializer which model class this instance builds.
        init(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: "region_key" returns the field regionKey, while a name missing from this table
        // goes to super.getJsonField.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the key set so the returned set can be changed without touching the unmodifiable
        // map, then adds the base class's names. A name in both sets appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each entry pairs the snake_case JSON key with the camelCase Java field, for example
            // "country_code" with countryCode. getDeclaredField throws when a field is renamed or
            // removed.
            map.put("country_code", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("countryCode")));
            map.put("key", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("key")));
            map.put("location_type", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("locationType")));
            map.put("name", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("name")));
            map.put("region", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("region")));
            map.put("region_key", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("regionKey")));
            map.put("supports_city", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("supportsCity")));
            map.put("supports_region", FbJsonField.jsonField(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel.class.getDeclaredField("supportsRegion")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the checked exception unchecked. Inside a static
            // initializer that becomes ExceptionInInitializerError, so the class fails to load
            // instead of running with a partial table.
            throw Throwables.propagate(e);
        }
        // Made read-only after all eight entries are in, so no caller can add names at runtime.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
