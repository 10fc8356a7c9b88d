/*
 * Reads a page model's is_verified and name keys into its isVerified and name fields through
 * reflective FbJsonField handles kept in a static map. One instance is registered in
 * GlobalAutoGenDeserializerCache at class initialization. getJsonField consults the map before the
 * base class, and getJsonFields reports the combined set of handled names.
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
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run in source order, so this registration and the constructor's init call
        // both happen before fieldMap is assigned further down.
        GlobalAutoGenDeserializerCache.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelDeserializer());
    }

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // A hit in fieldMap is returned as is; a miss falls back to the FbJsonDeserializer lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new HashSet so the caller can change the result without touching
        // the unmodifiable fieldMap. For this class it holds is_verified and name, plus whatever
        // the base class returns.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each JSON key must name a declared field of the page model; a missing field makes
            // the catch below rethrow, and class initialization fails.
            map.put("is_verified", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.class.getDeclaredField("isVerified")));
            map.put("name", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
