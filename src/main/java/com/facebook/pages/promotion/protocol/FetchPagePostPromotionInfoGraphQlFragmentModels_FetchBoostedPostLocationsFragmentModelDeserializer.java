/*
 * Reads FetchBoostedPostLocationsFragmentModel from JSON through FbJsonDeserializer, binding eight
 * snake_case keys to their camelCase fields by reflection. Class loading first registers an
 * instance with GlobalAutoGenDeserializerCache and then builds the unmodifiable key-to-field map.
 * getJsonField consults that map and falls back to the base class for any other name, and
 * getJsonFields returns the merged set of names from both.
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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds all eight key bindings; assigned once in the static block and shared by every
     * instance.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map block below, following the source order of static initializers.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_FetchBoostedPostLocationsFragmentModelDeserializer() {
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For instance, "region_key" finds its entry here, while a key absent from the map goes to
        // super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set each call, so changes by the caller never reach the shared map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // JSON key country_code binds to the field countryCode; location_type and region_key
            // below follow the same snake_case to camelCase pattern, while key, name and region
            // keep identical names.
            map.put("country_code", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("countryCode")));
            map.put("key", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("key")));
            map.put("location_type", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("locationType")));
            map.put("name", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("name")));
            map.put("region", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("region")));
            map.put("region_key", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("regionKey")));
            // supports_city and supports_region bind to supportsCity and supportsRegion; each
            // field is looked up by its exact name, so renaming either side breaks class loading.
            map.put("supports_city", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("supportsCity")));
            map.put("supports_region", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchBoostedPostLocationsFragmentModel.class.getDeclaredField("supportsRegion")));
        } catch (NoSuchFieldException e) {
            // One missing field among the eight makes the whole class fail to initialize, not only
            // that key.
            throw Throwables.propagate(e);
        }
        // Fixes the key set for the life of the class; later puts throw
        // UnsupportedOperationException.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
