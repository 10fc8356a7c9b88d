/*
 * Maps the JSON keys count and nodes onto the simple upload model's fields through reflection;
 * unlike the detail variant, it has no page_info. Loading the class registers an instance with the
 * global cache. A later static block builds the read-only map that getJsonField checks before it
 * defers to the base lookup.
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
 * Reads a VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelDeserializer extends FbJsonDeserializer {
    /**
     * Has two entries, count and nodes; a page_info key in the input finds nothing here and goes
     * to the base class.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel.class, new VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelDeserializer());
    }

    public VideosUploadedByUserGraphQLModels_VideosUploadedByUserSimpleQueryModel_UploadedVideosModelDeserializer() {
        init(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        // The result is a new set, for example count and nodes plus whatever names the base
        // reports, each listed once.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Both JSON keys equal their Java field names; a missing field stops class loading
            // through the rethrown exception.
            map.put("count", FbJsonField.jsonField(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel.class.getDeclaredField("count")));
            map.put("nodes", FbJsonField.jsonField(VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
