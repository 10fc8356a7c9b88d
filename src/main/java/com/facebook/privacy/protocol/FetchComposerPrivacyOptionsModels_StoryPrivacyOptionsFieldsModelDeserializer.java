/*
 * Binds three JSON keys of a privacy option edge, is_currently_selected, option_type and node, by
 * reflection to the model fields isCurrentlySelected, optionType and node. It registers an
 * instance with GlobalAutoGenDeserializerCache when the class is initialized. getJsonField
 * consults this map before the FbJsonDeserializer base, and getJsonFields merges both name sets.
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
 * Reads a FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> JSON_FIELD_MAP;

    static {
        // Static blocks run top to bottom, so this instance is created before JSON_FIELD_MAP is
        // assigned.
        GlobalAutoGenDeserializerCache.register(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class, new FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelDeserializer());
    }

    public FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelDeserializer() {
        init(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = JSON_FIELD_MAP.get(name);
        // For example, option_type yields the optionType entry, while a name not in the map goes
        // to the base class.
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
            map.put("is_currently_selected", FbJsonField.jsonField(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class.getDeclaredField("isCurrentlySelected")));
            map.put("option_type", FbJsonField.jsonField(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class.getDeclaredField("optionType")));
            map.put("node", FbJsonField.jsonField(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class.getDeclaredField("node")));
        } catch (NoSuchFieldException e) {
            // If any of the three field names is missing from the model, class initialization is
            // aborted, since the exception is rethrown unchecked.
            throw Throwables.propagate(e);
        }
        JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
