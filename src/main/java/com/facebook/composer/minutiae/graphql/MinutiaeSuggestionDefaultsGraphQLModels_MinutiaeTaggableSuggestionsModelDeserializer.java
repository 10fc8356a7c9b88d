/*
 * Reads a suggestion model from JSON by mapping six snake_case keys to the model's declared fields
 * through reflection-based FbJsonField handles. Class initialization first registers a shared
 * instance in GlobalAutoGenDeserializerCache, then builds the name map. getJsonField prefers the
 * map and falls back to the base class, and getJsonFields lists all the names handled.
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
 * Reads a MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks execute in source order, so this block runs before the map block below,
        // and this constructor call sees fieldNameToJsonFieldMap still unassigned.
        GlobalAutoGenDeserializerCache.register(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class, new MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelDeserializer());
    }

    public MinutiaeSuggestionDefaultsGraphQLModels_MinutiaeTaggableSuggestionsModelDeserializer() {
        init(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, display_name returns the displayName handle, while a name absent here, such
        // as __type__, is passed to the base lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set on each call, here six names plus the base's, so edits by the caller
        // never reach the shared map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("display_name", FbJsonField.jsonField(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class.getDeclaredField("displayName")));
            map.put("custom_icon_suggestions", FbJsonField.jsonField(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class.getDeclaredField("customIconSuggestions")));
            map.put("node", FbJsonField.jsonField(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class.getDeclaredField("node")));
            map.put("subtext", FbJsonField.jsonField(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class.getDeclaredField("subtext")));
            map.put("suggestion_mechanisms", FbJsonField.jsonField(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class.getDeclaredField("suggestionMechanisms")));
            // These keys match the six the serializer writes, display_name through tracking, so
            // its output uses the same names read here.
            map.put("tracking", FbJsonField.jsonField(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class.getDeclaredField("tracking")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
