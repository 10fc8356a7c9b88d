/*
 * Builds the lookup from four JSON names to reflected fields of
 * PhotosMetadataGraphQLModels$TagInfoModel and registers a shared instance in
 * GlobalAutoGenDeserializerCache when the class initializes. The registration block runs first and
 * the table block second, because Java runs static initializers in source order. getJsonField and
 * getJsonFields both read the finished table.
 */
package com.facebook.photos.data.protocol;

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
 * Reads a PhotosMetadataGraphQLModels$TagInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_TagInfoModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name; it holds only the four entries below, frozen as an unmodifiable view.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$TagInfoModel.class, new PhotosMetadataGraphQLModels_TagInfoModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_TagInfoModelDeserializer() {
        init(PhotosMetadataGraphQLModels$TagInfoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Each call copies the keys into a new HashSet before adding the parent's names, so the
        // table itself is never changed.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // "can_viewer_remove_tag" reads into canViewerRemoveTag; the other three names match
            // their Java fields exactly.
            map.put("can_viewer_remove_tag", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoModel.class.getDeclaredField("canViewerRemoveTag")));
            map.put("location", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoModel.class.getDeclaredField("location")));
            map.put("tagger", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoModel.class.getDeclaredField("tagger")));
            map.put("time", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoModel.class.getDeclaredField("time")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
