/*
 * Maps JSON keys to fields of AlbumPermalinkContributorsModel for the shared FbJsonDeserializer
 * machinery. A static block builds an instance and registers it in GlobalAutoGenDeserializerCache
 * under the model class; a second static block fills fieldNameToJsonFieldMap by reflection.
 * getJsonField consults that map first and falls back to the base class, and getJsonFields lists
 * every known key.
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
 * Reads a AlbumQueryModels$AlbumPermalinkContributorsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumQueryModels_AlbumPermalinkContributorsModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once in the static block below and wrapped as unmodifiable, so later put calls throw
     * UnsupportedOperationException.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static initializers run in textual order, so this instance is constructed and registered
        // before fieldNameToJsonFieldMap is assigned.
        GlobalAutoGenDeserializerCache.register(AlbumQueryModels$AlbumPermalinkContributorsModel.class, new AlbumQueryModels_AlbumPermalinkContributorsModelDeserializer());
    }

    public AlbumQueryModels_AlbumPermalinkContributorsModelDeserializer() {
        init(AlbumQueryModels$AlbumPermalinkContributorsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For "__type__" this returns the entry bound to graphqlObjectType; any key absent from
        // the map goes to the base class lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(AlbumQueryModels$AlbumPermalinkContributorsModel.class.getDeclaredField("id")));
            map.put("__type__", FbJsonField.jsonField(AlbumQueryModels$AlbumPermalinkContributorsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("name", FbJsonField.jsonField(AlbumQueryModels$AlbumPermalinkContributorsModel.class.getDeclaredField("name")));
            map.put("profile_picture", FbJsonField.jsonField(AlbumQueryModels$AlbumPermalinkContributorsModel.class.getDeclaredField("profilePicture")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
