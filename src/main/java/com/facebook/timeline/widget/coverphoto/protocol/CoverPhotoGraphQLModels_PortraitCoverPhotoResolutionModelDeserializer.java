/*
 * Maps the single JSON key "image_portrait" to the model's imagePortrait field by reflection. It
 * registers one instance in the global deserializer cache when the class loads. Lookups try
 * fieldMap and then the base deserializer's fields. getJsonFields returns the union of both name
 * sets.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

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
 * Reads a CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelDeserializer extends FbJsonDeserializer {
    /**
     * A single-entry table, filled by the second static block and read-only afterwards.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel.class, new CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelDeserializer());
    }

    public CoverPhotoGraphQLModels_PortraitCoverPhotoResolutionModelDeserializer() {
        init(CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // Any name other than "image_portrait" is resolved by the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new set each call, so changing it leaves fieldMap intact.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The snake_case JSON key maps to the camelCase Java field and must match the key the
            // serializer writes.
            map.put("image_portrait", FbJsonField.jsonField(CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel.class.getDeclaredField("imagePortrait")));
        } catch (NoSuchFieldException e) {
            // A renamed field fails class loading with a runtime exception that wraps
            // NoSuchFieldException.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
