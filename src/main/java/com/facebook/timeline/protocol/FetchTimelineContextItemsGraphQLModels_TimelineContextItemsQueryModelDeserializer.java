/*
 * Reads the top-level context items query result: the JSON keys __type__ and
 * timeline_context_items map to the model's graphqlObjectType and timelineContextItems fields. One
 * instance is registered in a global cache when the class loads, and the static key map also backs
 * both lookup methods.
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
 * Reads a FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // This block runs before the later static block, so registration happens while
        // jsonFieldMap is still null.
        GlobalAutoGenDeserializerCache.register(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel.class, new FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelDeserializer());
    }

    public FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelDeserializer() {
        init(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh set holding the two keys here plus the base class's names, so callers
        // may change it freely.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each JSON key differs from its Java field name; renaming a model field without
            // updating the string here makes getDeclaredField throw, which fails class
            // initialization.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("timeline_context_items", FbJsonField.jsonField(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel.class.getDeclaredField("timelineContextItems")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
