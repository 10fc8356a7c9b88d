/*
 * Provides the key table that FbJsonDeserializer uses to read DefaultAlbumFieldsModel, the largest
 * model here with fifteen keys. A static block registers an instance under the model class in
 * GlobalAutoGenDeserializerCache; a later static block resolves each JSON key to a declared Java
 * field and freezes the result. Lookups go through getJsonField, which prefers that table and
 * otherwise defers to the base class.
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
 * Reads a AlbumQueryModels$DefaultAlbumFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumQueryModels_DefaultAlbumFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Java runs this block first, so the constructor below runs while fieldNameToJsonFieldMap
        // is still unassigned.
        GlobalAutoGenDeserializerCache.register(AlbumQueryModels$DefaultAlbumFieldsModel.class, new AlbumQueryModels_DefaultAlbumFieldsModelDeserializer());
    }

    public AlbumQueryModels_DefaultAlbumFieldsModelDeserializer() {
        init(AlbumQueryModels$DefaultAlbumFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "created_time" yields the entry for createdTime; a key absent from the table,
        // say "cover", is looked up by the base class instead.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The copy leaves the frozen map untouched; for this model the result holds the fifteen
        // keys below plus whatever the base class reports.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Keys are snake_case JSON names and the getDeclaredField arguments are the camelCase
            // Java names; both sides must be edited together when a field is renamed.
            map.put("album_cover_photo", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("albumCoverPhoto")));
            map.put("album_type", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("albumType")));
            map.put("allow_contributors", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("allowContributors")));
            map.put("can_edit_caption", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("canEditCaption")));
            map.put("can_upload", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("canUpload")));
            map.put("can_viewer_delete", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("canViewerDelete")));
            map.put("created_time", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("createdTime")));
            map.put("explicit_place", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("explicitPlace")));
            map.put("id", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("id")));
            map.put("message", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("message")));
            map.put("modified_time", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("modifiedTime")));
            map.put("owner", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("owner")));
            map.put("privacy_scope", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("privacyScope")));
            map.put("title", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("title")));
            map.put("url", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel.class.getDeclaredField("url")));
        } catch (NoSuchFieldException e) {
            // Any missing field aborts the whole block before the assignment below, so no partial
            // table is ever published and class loading fails.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
