/*
 * Reads a structured name model from JSON, binding the keys parts and text to its fields of the
 * same names. One instance is registered with GlobalAutoGenDeserializerCache at class load. The
 * unmodifiable key map, built last, serves getJsonField before it falls back to the base
 * deserializer.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run top to bottom, so this registration happens before the map is assigned
        // below.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderStructuredNameModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // text and parts return their own field; any other key is left to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns parts, text and the base names together, in a new set on each call.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("parts", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getDeclaredField("parts")));
            map.put("text", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel.class.getDeclaredField("text")));
        } catch (NoSuchFieldException e) {
            // A renamed parts or text field shows up here as a failed class initialization.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
