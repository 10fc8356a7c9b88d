/*
 * Maps the JSON keys of the can-upload-only album list response to the model's declared fields,
 * and registers an instance in GlobalAutoGenDeserializerCache when the class loads. The second
 * static block builds fieldMap by reflection. getJsonField answers per-key lookups from that map
 * and defers any other key to the base class. getJsonFields merges these keys with the base
 * class's set.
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
 * Reads a AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run in textual order, so this registration runs before fieldMap is
        // assigned below, and the constructor must not depend on fieldMap.
        GlobalAutoGenDeserializerCache.register(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel.class, new AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelDeserializer());
    }

    public AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelDeserializer() {
        init(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key "__type__" feeds the field graphqlObjectType, so the key string and the
            // field name are edited separately.
            map.put("__type__", FbJsonField.jsonField(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("albums", FbJsonField.jsonField(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel.class.getDeclaredField("albums")));
        } catch (NoSuchFieldException e) {
            // If a model field is renamed, getDeclaredField fails here, and the wrapped exception
            // surfaces as ExceptionInInitializerError when the class loads.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
