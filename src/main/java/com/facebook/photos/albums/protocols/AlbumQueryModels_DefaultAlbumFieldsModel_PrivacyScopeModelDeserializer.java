/*
 * Provides the key table FbJsonDeserializer uses for PrivacyScopeModel: description, icon_image,
 * label, legacy_graph_api_privacy_json and privacy_options. An instance is registered in
 * GlobalAutoGenDeserializerCache as soon as the class loads, ahead of the table's construction in
 * the second static block. getJsonField resolves keys against the table and otherwise asks the
 * base class; getJsonFields returns the union of both key sets.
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
 * Reads a AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelDeserializer extends FbJsonDeserializer {
    /**
     * Never reassigned after the static block; the map behind the view is local to that block, so
     * nothing else can change it.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class, new AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelDeserializer());
    }

    public AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelDeserializer() {
        init(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // For this model the set has the five keys below, plus the base class's.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("description", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("description")));
            map.put("icon_image", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("iconImage")));
            map.put("label", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("label")));
            // Example: the key legacy_graph_api_privacy_json binds to legacyGraphApiPrivacyJson;
            // the getDeclaredField string must match the Java field exactly, including case.
            map.put("legacy_graph_api_privacy_json", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("legacyGraphApiPrivacyJson")));
            map.put("privacy_options", FbJsonField.jsonField(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class.getDeclaredField("privacyOptions")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
