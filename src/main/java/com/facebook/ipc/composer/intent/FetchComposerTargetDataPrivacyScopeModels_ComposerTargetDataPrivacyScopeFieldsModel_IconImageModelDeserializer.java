/*
 * Maps JSON field names to fields of the icon image model, and registers an instance for that
 * model class in a global deserializer cache when the class loads. Only "name" is mapped here.
 * getJsonField answers from that map first and hands every other name to the base class, so the
 * base class's own lookup decides the rest.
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
 * Reads a FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModel_IconImageModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once in the second static block, then made unmodifiable and shared by every instance.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel.class, new FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModel_IconImageModelDeserializer());
    }

    public FetchComposerTargetDataPrivacyScopeModels_ComposerTargetDataPrivacyScopeFieldsModel_IconImageModelDeserializer() {
        init(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("name", FbJsonField.jsonField(FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel$IconImageModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            // A missing declared field fails class initialization with an unchecked exception, so
            // a partly built map is never published.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
