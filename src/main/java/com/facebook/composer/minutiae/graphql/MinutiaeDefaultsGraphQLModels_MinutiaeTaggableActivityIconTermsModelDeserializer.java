/*
 * Maps the JSON key all_terms to the allTerms field of the icon terms model in a one-entry,
 * read-only table. An instance is registered in GlobalAutoGenDeserializerCache when the class is
 * initialized, and getJsonField checks that entry before the superclass.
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
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds the single all_terms entry once the last static block has run.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs first among the static blocks, before jsonFieldMap is assigned below.
        GlobalAutoGenDeserializerCache.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelDeserializer());
    }

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconTermsModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: all_terms returns the allTerms field, and any other name is resolved by
        // super.getJsonField.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a copy, so callers can change the returned set without affecting
        // jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // all_terms is also one of the keys the icon model's serializer writes.
            map.put("all_terms", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconTermsModel.class.getDeclaredField("allTerms")));
        } catch (NoSuchFieldException e) {
            // propagate rethrows the missing-field error unchecked, so class initialization fails.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
