/*
 * Maps five JSON keys onto the fields of LastUsedTargetingModel. When the class loads, the first
 * static block registers an instance in GlobalAutoGenDeserializerCache, and the second reflects
 * each field into FIELD_NAME_TO_JSON_FIELD_MAP. Reading a key calls getJsonField, which checks
 * that map and otherwise asks FbJsonDeserializer.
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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds exactly the five entries put below, wrapped read-only once class initialization
     * completes.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // This registration happens before the map is built, because the map's static block comes
        // later in the source.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_StickyTargetingForBoostedPostFragmentModel_LastUsedTargetingModelDeserializer() {
        // The inherited init is passed LastUsedTargetingModel.class; the registered instance is
        // created by this constructor.
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        // For example "max_age" resolves to the maxAge field, while an unlisted key such as
        // "locales" is passed to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Merges the five local keys with the base names into a fresh set each call.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The key "min_age" binds to the Java field minAge.
            map.put("min_age", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class.getDeclaredField("minAge")));
            // "max_age" binds to maxAge; reflection needs the exact Java name, so a rename in the
            // model must be matched here.
            map.put("max_age", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class.getDeclaredField("maxAge")));
            // The key and the field share the name genders.
            map.put("genders", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class.getDeclaredField("genders")));
            // The key and the field share the name interests.
            map.put("interests", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class.getDeclaredField("interests")));
            // "geo_locations" binds to geoLocations. If any of the five lookups fails, the
            // remaining puts never run.
            map.put("geo_locations", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class.getDeclaredField("geoLocations")));
        } catch (NoSuchFieldException e) {
            // A NoSuchFieldException from any of the five lookups is rethrown unchecked, aborting
            // class initialization.
            throw Throwables.propagate(e);
        }
        // The map is published only after all five entries are in place, so it never holds a
        // partial set of keys.
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
