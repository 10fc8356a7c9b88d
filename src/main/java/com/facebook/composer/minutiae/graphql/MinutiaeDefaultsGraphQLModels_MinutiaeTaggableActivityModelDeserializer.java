/*
 * Gives the activity model's deserializer a table from eleven JSON keys to reflected Java fields,
 * and registers an instance in GlobalAutoGenDeserializerCache. Any key not in the table is routed
 * to FbJsonDeserializer. getJsonFields merges the table's keys with the base class's names for
 * callers that need the full list.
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
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled once in the static block below and then wrapped read-only. Lookups by JSON name are
     * exact and case-sensitive, as HashMap keys are.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This instance is built before fieldNameToJsonFieldMap is set, because static blocks run
        // from top to bottom.
        GlobalAutoGenDeserializerCache.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelDeserializer());
    }

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Combines the eleven local keys with the base class's names; any overlap counts once in
        // the returned set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // Each key is the snake-case JSON name and each value is the camel-case Java field; for
        // example, "is_linking_verb" maps to isLinkingVerb. The keys "glyph", "id" and "prompt"
        // match their field names exactly.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("all_icons", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("allIcons")));
            map.put("is_linking_verb", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("isLinkingVerb")));
            map.put("supports_audio_suggestions", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("supportsAudioSuggestions")));
            map.put("supports_offline_posting", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("supportsOfflinePosting")));
            map.put("supports_freeform", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("supportsFreeform")));
            map.put("glyph", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("glyph")));
            map.put("icon_image_large", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("iconImageLarge")));
            map.put("id", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("id")));
            map.put("legacy_api_id", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("legacyApiId")));
            map.put("present_participle", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("presentParticiple")));
            map.put("prompt", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class.getDeclaredField("prompt")));
        } catch (NoSuchFieldException e) {
            // One missing field, such as a renamed legacyApiId, aborts the whole map: the wrapped
            // exception escapes the static block and the class fails to initialize.
            throw Throwables.propagate(e);
        }
        // Assigned only after all eleven puts succeed, so the field is never seen half filled.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
