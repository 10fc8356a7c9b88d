/*
 * Tells the shared JSON reader which Java field each JSON key of a privacy options model fills;
 * here the only key is edges. Class loading first registers an instance with
 * GlobalAutoGenDeserializerCache, and a later static block then builds JSON_FIELD_MAP.
 * getJsonField checks that map before the base class, and getJsonFields returns both name sets
 * together.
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
 * Reads a FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> JSON_FIELD_MAP;

    static {
        // Static blocks run in source order, so this instance is built and init runs before
        // JSON_FIELD_MAP is assigned further down.
        GlobalAutoGenDeserializerCache.register(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel.class, new FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer());
    }

    public FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelDeserializer() {
        init(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = JSON_FIELD_MAP.get(name);
        // Unknown keys fall through to the base lookup, so this map only needs the model's own
        // fields.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // If the model has no field named edges, getDeclaredField throws; propagate rethrows
            // it unchecked and class initialization fails.
            map.put("edges", FbJsonField.jsonField(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel.class.getDeclaredField("edges")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
