/*
 * Binds the JSON keys of a PageVideoHubQueryModel to that model's declared Java fields for the
 * shared FbJsonDeserializer machinery. Loading the class first registers an instance in
 * GlobalAutoGenDeserializerCache, then builds the key-to-field map by reflection. getJsonField
 * answers from that map before deferring to the base class.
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
 * Reads a VideoHubModels$PageVideoHubQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class VideoHubModels_PageVideoHubQueryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run top to bottom, so this instance is constructed and registered while
        // fieldNameToJsonFieldMap is still unassigned.
        GlobalAutoGenDeserializerCache.register(VideoHubModels$PageVideoHubQueryModel.class, new VideoHubModels_PageVideoHubQueryModelDeserializer());
    }

    public VideoHubModels_PageVideoHubQueryModelDeserializer() {
        init(VideoHubModels$PageVideoHubQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A key absent here, such as "id", gets null from the map and goes to super.getJsonField,
        // while "video_collection" resolves to videoCollection directly.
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
            map.put("__type__", FbJsonField.jsonField(VideoHubModels$PageVideoHubQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("uploaded_videos", FbJsonField.jsonField(VideoHubModels$PageVideoHubQueryModel.class.getDeclaredField("uploadedVideos")));
            map.put("video_collection", FbJsonField.jsonField(VideoHubModels$PageVideoHubQueryModel.class.getDeclaredField("videoCollection")));
        } catch (NoSuchFieldException e) {
            // If a model field is renamed, getDeclaredField throws here, and the exception is
            // rethrown unchecked, which fails class initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
