/*
 * Reads the album list response into AlbumListQueryModel by looking up each JSON key in a
 * reflection-built fieldMap. An instance is registered globally when the class loads. getJsonField
 * checks fieldMap first and hands any other key to the base class. getJsonFields reports the union
 * of both key sets.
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
 * Reads a AlbumListQueryModels$AlbumListQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumListQueryModels_AlbumListQueryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // This block precedes the one that fills fieldMap, so the instance is built while fieldMap
        // is still unassigned.
        GlobalAutoGenDeserializerCache.register(AlbumListQueryModels$AlbumListQueryModel.class, new AlbumListQueryModels_AlbumListQueryModelDeserializer());
    }

    public AlbumListQueryModels_AlbumListQueryModelDeserializer() {
        init(AlbumListQueryModels$AlbumListQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies into a new set because fieldMap's key set is read-only, and any key the base
        // class also reports collapses to one entry.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("__type__", FbJsonField.jsonField(AlbumListQueryModels$AlbumListQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("albums", FbJsonField.jsonField(AlbumListQueryModels$AlbumListQueryModel.class.getDeclaredField("albums")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
