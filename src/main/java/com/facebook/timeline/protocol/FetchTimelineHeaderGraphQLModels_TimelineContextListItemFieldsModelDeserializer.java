/*
 * Deserializes the context list item model, whose twelve fields cover its application, badge
 * count, icon, image, node, titles, time, target and item types and url. Each incoming JSON name
 * is looked up in a fixed map of reflected fields, and any name the map lacks falls back to the
 * base deserializer. Loading the class registers an instance in the global cache and builds the
 * map in the second static block. The map is public but unmodifiable, and getJsonFields reports
 * its keys together with the base class's names.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs at class load, so the cache holds this deserializer only after the class is
        // touched.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModelDeserializer() {
        // Binds the base deserializer to the model class it fills.
        init(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "badge_count" returns the badgeCount field and
        // "timeline_context_list_item_type" returns timelineContextListItemType, while an unknown
        // name goes to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set before adding the base names, so the unmodifiable map is
        // never touched.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // JSON names are snake_case and field names camelCase, for example target_type for
            // targetType, so each entry has to be changed whenever the Java field is renamed.
            map.put("application", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("application")));
            map.put("badge_count", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("badgeCount")));
            map.put("icon", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("icon")));
            map.put("image", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("image")));
            map.put("node", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("node")));
            map.put("subtitle", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("subtitle")));
            map.put("target_type", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("targetType")));
            map.put("time", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("time")));
            map.put("timeline_context_list_item_type", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("timelineContextListItemType")));
            map.put("title", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("title")));
            // Both "type" and "target_type" exist, each bound to its own field.
            map.put("type", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("type")));
            map.put("url", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel.class.getDeclaredField("url")));
        } catch (NoSuchFieldException e) {
            // Any missing field aborts class initialization.
            throw Throwables.propagate(e);
        }
        // Made unmodifiable because the map is public.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
