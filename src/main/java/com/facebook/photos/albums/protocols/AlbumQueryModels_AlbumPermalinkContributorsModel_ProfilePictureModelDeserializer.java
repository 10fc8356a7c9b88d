/*
 * Lets the shared FbJsonDeserializer read ProfilePictureModel, whose JSON keys height, uri and
 * width match its Java field names one for one. Loading the class registers a fresh instance in
 * GlobalAutoGenDeserializerCache, then fills fieldNameToJsonFieldMap; getJsonField answers from
 * that map before the base class, and getJsonFields merges both key sets.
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
 * Reads a AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel.class, new AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelDeserializer());
    }

    /**
     * The first instance is made from the static block above, before fieldNameToJsonFieldMap has
     * been assigned.
     */
    public AlbumQueryModels_AlbumPermalinkContributorsModel_ProfilePictureModelDeserializer() {
        init(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh HashSet on each call, so a caller may add to it without touching the
        // shared map; here it holds height, uri and width plus the base keys.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("height", FbJsonField.jsonField(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel.class.getDeclaredField("height")));
            map.put("uri", FbJsonField.jsonField(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel.class.getDeclaredField("uri")));
            map.put("width", FbJsonField.jsonField(AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel.class.getDeclaredField("width")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the NoSuchFieldException unchecked, so a renamed model
            // field makes class initialization fail with ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
