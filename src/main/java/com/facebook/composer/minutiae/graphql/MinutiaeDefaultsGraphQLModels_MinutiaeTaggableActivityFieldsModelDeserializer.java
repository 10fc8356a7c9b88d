/*
 * Gives the deserializer for the full taggable activity model its table of ten JSON keys, from
 * is_linking_verb to prompt, each tied by reflection to a declared field of the model. The table
 * is built once in the last static block and made read-only. getJsonField consults it before the
 * superclass, and getJsonFields returns its keys joined with the base names in a new set.
 * Registration in GlobalAutoGenDeserializerCache happens in the first static block, when the class
 * is initialized.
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
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned only after every reflective lookup below has succeeded, and read-only from then on.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map below is assigned, because static blocks run in the order written.
        GlobalAutoGenDeserializerCache.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModelDeserializer());
    }

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: supports_freeform returns the supportsFreeform field, while a key outside these
        // ten goes to super.getJsonField.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying the keys into a new HashSet leaves the shared map untouched when the base names
        // are added.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("is_linking_verb", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("isLinkingVerb")));
            map.put("supports_audio_suggestions", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("supportsAudioSuggestions")));
            map.put("supports_offline_posting", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("supportsOfflinePosting")));
            map.put("supports_freeform", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("supportsFreeform")));
            map.put("glyph", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("glyph")));
            map.put("icon_image_large", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("iconImageLarge")));
            // The last four entries repeat the keys of the basic activity table, so both models
            // map id, legacy_api_id, present_participle and prompt the same way.
            map.put("id", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("id")));
            map.put("legacy_api_id", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("legacyApiId")));
            map.put("present_participle", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("presentParticiple")));
            map.put("prompt", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel.class.getDeclaredField("prompt")));
        } catch (NoSuchFieldException e) {
            // If any of the ten fields is missing, no table is stored and the class fails to
            // initialize.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
