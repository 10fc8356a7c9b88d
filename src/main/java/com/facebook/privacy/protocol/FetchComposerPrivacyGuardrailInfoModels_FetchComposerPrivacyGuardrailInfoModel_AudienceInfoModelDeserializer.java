/*
 * Binds the JSON key composer_privacy_guardrail_info to the audience-info model's
 * composerPrivacyGuardrailInfo field, and registers an instance in GlobalAutoGenDeserializerCache
 * when the class is initialized. Lookups check this class's map first and fall back to
 * FbJsonDeserializer, and the field-name set joins both.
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
 * Reads a FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map-building block further down, because static blocks run in source
        // order.
        GlobalAutoGenDeserializerCache.register(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel.class, new FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelDeserializer());
    }

    public FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelDeserializer() {
        init(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name absent from the map, such as audience_info, is passed to the base class rather
        // than answered here.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying the keys into a new set lets the base names be added without modifying the
        // unmodifiable map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("composer_privacy_guardrail_info", FbJsonField.jsonField(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel.class.getDeclaredField("composerPrivacyGuardrailInfo")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the missing-field error unchecked, so renaming the
            // model field without updating this string stops the class from initializing.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
