/*
 * Supplies the key-to-field bindings that let the FbJsonDeserializer base populate a
 * PageVideoListModel from JSON: id, description, title and the nested video list. The instance
 * registered in GlobalAutoGenDeserializerCache at class load shares one static map with every
 * instance built later, and that map is built once by reflection.
 */
package com.facebook.pages.identity.protocol.graphql;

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
 * Reads a VideoHubModels$PageVideoListModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class VideoHubModels_PageVideoListModelDeserializer extends FbJsonDeserializer {
    /**
     * Public and static, but unmodifiable once the second static block has run, and all instances
     * read the same map.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(VideoHubModels$PageVideoListModel.class, new VideoHubModels_PageVideoListModelDeserializer());
    }

    public VideoHubModels_PageVideoListModelDeserializer() {
        init(VideoHubModels$PageVideoListModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Lookup is local first: "video_list_title" returns the videoListTitle binding, while any
        // other name falls through to super.getJsonField.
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
            map.put("id", FbJsonField.jsonField(VideoHubModels$PageVideoListModel.class.getDeclaredField("id")));
            map.put("video_list_description", FbJsonField.jsonField(VideoHubModels$PageVideoListModel.class.getDeclaredField("videoListDescription")));
            map.put("video_list_title", FbJsonField.jsonField(VideoHubModels$PageVideoListModel.class.getDeclaredField("videoListTitle")));
            map.put("video_list_videos", FbJsonField.jsonField(VideoHubModels$PageVideoListModel.class.getDeclaredField("videoListVideos")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the checked NoSuchFieldException unchecked, so a stale
            // field name fails class initialization rather than leaving a partial map.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
