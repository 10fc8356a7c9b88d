/*
 * Tells FbJsonDeserializer how twelve JSON keys of a TimelineContextListItemNodeFieldsModel map
 * onto its declared fields. Most are snake_case keys mapped onto camelCase fields, plus "__type__"
 * mapped onto graphqlObjectType. The table is resolved by reflection once, when the class loads,
 * and getJsonField looks names up there before deferring to the base class. getJsonFields returns
 * those keys together with the base class's names. Loading the class also registers one instance
 * with GlobalAutoGenDeserializerCache.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * The key is the JSON name and the value is the reflected field; the map is unmodifiable after
     * the last static block.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs first among the static blocks, so the table is still null while this instance is
        // constructed.
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "created_time" is answered from the table with the createdTime field, while
        // a name not among the twelve goes to FbJsonDeserializer.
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
            // The JSON key and the Java name differ entirely here, so this entry cannot be derived
            // from the field name.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("can_viewer_add_tags", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("canViewerAddTags")));
            map.put("created_time", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("createdTime")));
            map.put("is_disturbing", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("isDisturbing")));
            map.put("modified_time", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("modifiedTime")));
            map.put("cache_id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("cacheId")));
            map.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("id")));
            map.put("legacy_api_story_id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("legacyApiStoryId")));
            map.put("name", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("name")));
            map.put("url", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("url")));
            map.put("album", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("album")));
            map.put("image", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel.class.getDeclaredField("image")));
        } catch (NoSuchFieldException e) {
            // One misspelled or removed field among the twelve fails the whole class's
            // initialization, not just that entry.
            throw Throwables.propagate(e);
        }
        // Wrapped only after every put succeeds, so the table is either complete or never
        // assigned.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
