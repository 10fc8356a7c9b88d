/*
 * Reads an album's privacy scope JSON into PrivacyScopeModel. An instance is registered globally
 * when the class loads, and a read-only map ties three JSON keys to declared fields. getJsonField
 * consults that map, then the base class. getJsonFields returns both key sets merged into a new
 * set.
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
 * Reads a AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run top to bottom, so this registration happens while fieldMap is still
        // unassigned.
        GlobalAutoGenDeserializerCache.register(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelDeserializer());
    }

    public AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelDeserializer() {
        init(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel.class);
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
            map.put("label", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("label")));
            // The long snake_case key maps to legacyGraphApiPrivacyJson, and a typo in the field
            // name fails only when the class loads.
            map.put("legacy_graph_api_privacy_json", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("legacyGraphApiPrivacyJson")));
            // icon_image maps to iconImage, the nested object that the IconImageModel deserializer
            // in this package reads.
            map.put("icon_image", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("iconImage")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
