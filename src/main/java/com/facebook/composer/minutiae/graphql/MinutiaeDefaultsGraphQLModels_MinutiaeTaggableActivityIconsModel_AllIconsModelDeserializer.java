/*
 * Maps two JSON keys, "count" and "nodes", to the fields of the same names on the icons model's
 * all-icons part, and registers an instance in GlobalAutoGenDeserializerCache. It exposes both a
 * lookup by name and the full set of known names.
 */
package com.facebook.composer.minutiae.graphql;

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
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This runs before the map-building block further down, because Java executes static
        // blocks in source order.
        GlobalAutoGenDeserializerCache.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelDeserializer());
    }

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "count" and "nodes" resolve here, while any other name, such as "id", goes
        // to the base class.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a new HashSet, so adding to it affects neither this class nor the base
        // class.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Both puts sit in one try, so if either field is missing, neither entry is kept and
            // class initialization fails.
            map.put("count", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel.class.getDeclaredField("count")));
            map.put("nodes", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
