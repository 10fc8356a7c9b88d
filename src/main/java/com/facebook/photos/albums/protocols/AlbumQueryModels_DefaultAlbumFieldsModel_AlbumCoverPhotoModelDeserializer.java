/*
 * Registers a deserializer for AlbumCoverPhotoModel with a one-entry table that binds the JSON key
 * thumbnail to the field of the same name. As the class loads, an instance goes into
 * GlobalAutoGenDeserializerCache, then the table is built; getJsonField checks the table before
 * the base class.
 */
package com.facebook.photos.albums.protocols;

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
 * Reads a AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel.class, new AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelDeserializer());
    }

    public AlbumQueryModels_DefaultAlbumFieldsModel_AlbumCoverPhotoModelDeserializer() {
        init(AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // With only one entry, every key other than "thumbnail" falls through to
        // super.getJsonField.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Result is "thumbnail" together with the base class's keys, in a new set the caller owns.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("thumbnail", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel.class.getDeclaredField("thumbnail")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Wrapping happens after the try block, so the field stays unassigned if the lookup
        // throws.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
