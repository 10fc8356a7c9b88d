/*
 * Gives the shared JSON reader the key-to-field map for the viewer privacy options model, whose
 * one entry is composer_privacy_options. Loading the class registers an instance and builds
 * FIELD_MAP, and both getJsonField and getJsonFields read that map.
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
 * Reads a FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel.class, new FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelDeserializer());
    }

    public FetchComposerPrivacyOptionsModels_ViewerPrivacyOptionsModelDeserializer() {
        init(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_MAP.get(name);
        // A null from the map means the key is not this model's own, so the base class decides.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The names are copied into a new set, so the caller cannot change FIELD_MAP through it; a
        // name found in both sets is listed once.
        Set<String> names = Sets.newHashSet(FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key and the Java name differ: composer_privacy_options in the input fills
            // the field composerPrivacyOptions.
            map.put("composer_privacy_options", FbJsonField.jsonField(FetchComposerPrivacyOptionsModels$ViewerPrivacyOptionsModel.class.getDeclaredField("composerPrivacyOptions")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
