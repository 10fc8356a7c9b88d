/*
 * Maps the JSON keys "photo" and "focus" to the fields of DefaultPortraitCoverPhotoFieldsModel
 * with the same names, using reflection. It also registers one instance in the global deserializer
 * cache when the class loads. Name lookups try this class's own table first and fall back to the
 * base deserializer. The set of known names is the union of both tables.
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
 * Reads a CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled once by the second static block and read-only afterwards; it is shared by every
     * instance.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class, new CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelDeserializer());
    }

    public CoverPhotoGraphQLModels_DefaultPortraitCoverPhotoFieldsModelDeserializer() {
        init(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A name missing from this table is passed to the base class rather than rejected here.
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys so that the caller may change the returned set; fieldMap itself stays
        // untouched.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField takes the Java field name; here it is the same as the JSON key.
            map.put("photo", FbJsonField.jsonField(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class.getDeclaredField("photo")));
            map.put("focus", FbJsonField.jsonField(CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel.class.getDeclaredField("focus")));
        } catch (NoSuchFieldException e) {
            // If a model field is renamed or removed, class loading fails with a runtime exception
            // that wraps NoSuchFieldException, so the mismatch surfaces at once instead of at read
            // time.
            throw Throwables.propagate(e);
        }
        // Made unmodifiable so the shared static table cannot change after the class has loaded.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
