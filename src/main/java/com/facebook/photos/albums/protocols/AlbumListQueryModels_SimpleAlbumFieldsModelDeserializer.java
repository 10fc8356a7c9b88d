/*
 * Reads a single album's JSON into SimpleAlbumFieldsModel. When the class loads it registers an
 * instance and builds a read-only map of ten snake_case keys to the model's declared fields.
 * getJsonField resolves each incoming key against that map and falls back to the base class.
 * getJsonFields merges both key sets. A single missing model field stops the whole class from
 * loading.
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
 * Reads a AlbumListQueryModels$SimpleAlbumFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Registration runs before the later static block assigns fieldMap, because static blocks
        // run top to bottom.
        GlobalAutoGenDeserializerCache.register(AlbumListQueryModels$SimpleAlbumFieldsModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModelDeserializer());
    }

    public AlbumListQueryModels_SimpleAlbumFieldsModelDeserializer() {
        init(AlbumListQueryModels$SimpleAlbumFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // The lookup is exact and case-sensitive: "can_upload" hits, while "canUpload" misses and
        // goes to the base class.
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
            map.put("owner", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("owner")));
            // Keys are snake_case JSON names and the values are camelCase fields, for example
            // "can_upload" to canUpload and "created_time" to createdTime.
            map.put("can_upload", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("canUpload")));
            map.put("created_time", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("createdTime")));
            map.put("id", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("id")));
            map.put("album_type", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("albumType")));
            map.put("can_viewer_delete", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("canViewerDelete")));
            map.put("can_edit_caption", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("canEditCaption")));
            map.put("album_cover_photo", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("albumCoverPhoto")));
            map.put("privacy_scope", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("privacyScope")));
            map.put("title", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel.class.getDeclaredField("title")));
        } catch (NoSuchFieldException e) {
            // Any one missing field, such as a renamed title, aborts the whole block, so a partial
            // map is never assigned to fieldMap.
            throw Throwables.propagate(e);
        }
        // Read-only from here on; a later put throws UnsupportedOperationException.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
