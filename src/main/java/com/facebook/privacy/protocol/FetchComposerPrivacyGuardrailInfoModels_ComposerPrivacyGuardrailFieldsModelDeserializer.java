/*
 * Maps four JSON names onto fields of the guardrail fields model by reflection, and registers
 * itself in the global deserializer cache when the class loads. Lookups try its own map first and
 * then the base deserializer.
 */
package com.facebook.privacy.protocol;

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
 * Reads a FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in source order, so this registration happens before
        // fieldNameToJsonFieldMap below is built.
        GlobalAutoGenDeserializerCache.register(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class, new FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelDeserializer());
    }

    public FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelDeserializer() {
        init(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies into a new set, so adding the base names leaves the shared map untouched;
        // duplicate names collapse.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each entry maps a snake-case JSON name to the model field it fills, for example
            // suggested_option_timestamp to suggestedOptionTimestamp.
            map.put("current_privacy_option", FbJsonField.jsonField(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class.getDeclaredField("currentPrivacyOption")));
            map.put("eligible_for_guardrail", FbJsonField.jsonField(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class.getDeclaredField("eligibleForGuardrail")));
            map.put("suggested_option_timestamp", FbJsonField.jsonField(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class.getDeclaredField("suggestedOptionTimestamp")));
            map.put("suggested_privacy_option", FbJsonField.jsonField(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class.getDeclaredField("suggestedPrivacyOption")));
        } catch (NoSuchFieldException e) {
            // A renamed or missing model field fails here as an unchecked exception, so the class
            // cannot initialize.
            throw Throwables.propagate(e);
        }
        // Wrapped read-only, so callers of the public map cannot change it.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
