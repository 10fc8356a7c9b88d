/*
 * Maps the single JSON key "timeline_context_items" to the model's timelineContextItems field and
 * registers a deserializer for that model class at class load; other keys fall through to the base
 * class.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // This static block runs before the one that assigns jsonFieldMap.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Only "timeline_context_items" is answered from this table; every other name goes to
        // super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh set: the one key here plus the base class's names, so the result can be changed
        // without affecting jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("timeline_context_items", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel.class.getDeclaredField("timelineContextItems")));
        } catch (NoSuchFieldException e) {
            // If timelineContextItems is renamed in the model, class initialization fails here.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
