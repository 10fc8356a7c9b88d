/*
 * Maps the JSON key timeline_context_items onto the model field timelineContextItems, which a
 * static block finds once by reflection. When the class is initialized, it also registers an
 * instance of this deserializer in GlobalAutoGenDeserializerCache under the model class. Per-key
 * lookups go through getJsonField, which tries this class's map before the base class.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextUserFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in source order, so this instance is built before
        // fieldNameToJsonFieldMap is assigned; nothing the constructor reaches may read that map.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextUserFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineContextUserFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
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
            map.put("timeline_context_items", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextUserFieldsModel.class.getDeclaredField("timelineContextItems")));
        } catch (NoSuchFieldException e) {
            // If the model field is renamed, getDeclaredField throws, propagate rethrows it
            // unchecked, and class initialization fails with ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
