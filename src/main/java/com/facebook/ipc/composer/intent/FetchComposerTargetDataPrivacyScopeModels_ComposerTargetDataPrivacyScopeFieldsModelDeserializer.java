/*
 * Maps the JSON names label, description and icon_image onto the privacy scope model's Java fields
 * by reflection, and registers an instance in a global cache keyed by the model class. Names that
 * are not in the map go to the base deserializer. Both steps happen in static blocks, so they run
 * once, when this class is first initialized.
 */
package com.facebook.ipc.composer.intent;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class, new FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModelDeserializer());
    }

    public FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModelDeserializer() {
        init(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Falls back to FbJsonDeserializer's own lookup for names outside the three mapped here.
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField looks up the model's Java field names, so renaming one throws
            // NoSuchFieldException, which propagate rethrows unchecked, and this class then fails
            // to initialize.
            map.put("icon_image", FbJsonField.jsonField(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getDeclaredField("iconImage")));
            map.put("description", FbJsonField.jsonField(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getDeclaredField("description")));
            map.put("label", FbJsonField.jsonField(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel.class.getDeclaredField("label")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Unmodifiable because the model classes return this same map to every caller.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
