/*
 * Reads a privacy scope's icon JSON into IconImageModel and registers an instance in the global
 * cache when the class loads. A reflection-built map ties "uri" and "name" to declared fields.
 * getJsonField looks there first and falls back to the base class. getJsonFields merges those two
 * keys with the base class's set.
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
 * Reads a AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // This runs before the block below assigns fieldMap, since static blocks run in textual
        // order.
        GlobalAutoGenDeserializerCache.register(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelDeserializer());
    }

    public AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelDeserializer() {
        init(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // A key other than "uri" or "name" misses the map and is resolved by the base class.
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
            // Both keys match their field names exactly, unlike the renamed keys elsewhere.
            map.put("uri", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class.getDeclaredField("uri")));
            map.put("name", FbJsonField.jsonField(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Read-only after assignment.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
