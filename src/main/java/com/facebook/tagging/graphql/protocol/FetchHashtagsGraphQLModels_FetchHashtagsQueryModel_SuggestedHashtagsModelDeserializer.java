/*
 * Reads the suggested-hashtags model from JSON by giving the shared FbJsonDeserializer code a map
 * from JSON keys to the model's fields. When the class loads, it registers one instance with the
 * global deserializer cache. The two static blocks each run once, in textual order, during class
 * initialization.
 */
package com.facebook.tagging.graphql.protocol;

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
 * Reads a FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds only the keys this model adds, indexed by JSON name. The static block below makes it
     * read-only.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel.class, new FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelDeserializer());
    }

    public FetchHashtagsGraphQLModels_FetchHashtagsQueryModel_SuggestedHashtagsModelDeserializer() {
        init(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A key not found in this map falls through to the superclass lookup.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a new set on each call, so a caller may change it. A name that appears in both
        // sources is listed once.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField needs the model's exact Java field name. If nodes is renamed in the
            // model, class initialization fails.
            map.put("nodes", FbJsonField.jsonField(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            // Turns the checked exception into an unchecked one, which leaves the static block as
            // an ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
