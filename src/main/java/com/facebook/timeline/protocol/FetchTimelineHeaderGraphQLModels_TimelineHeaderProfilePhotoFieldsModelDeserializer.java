/*
 * Binds the JSON keys id and album to the profile photo model's fields of the same names. Loading
 * the class registers one instance with GlobalAutoGenDeserializerCache and then fills the map.
 * getJsonField checks that map first, so these two keys always resolve here and all other keys go
 * to the base class.
 */
package com.facebook.timeline.protocol;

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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel from JSON: "id" and "album" by reflection, other keys through the base deserializer.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Public and static, so every instance shares it. It is wrapped as unmodifiable, so callers
     * can read it but cannot add keys.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns the union of id, album and the base class's names, in a new set on each call.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class.getDeclaredField("id")));
            map.put("album", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class.getDeclaredField("album")));
        } catch (NoSuchFieldException e) {
            // A renamed id or album field fails here, at class initialization, rather than later
            // while reading JSON.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
