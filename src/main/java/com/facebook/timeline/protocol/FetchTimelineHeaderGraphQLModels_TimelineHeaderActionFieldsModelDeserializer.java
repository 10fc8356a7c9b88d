/*
 * Lets the JSON reader fill a TimelineHeaderActionFieldsModel from nine keys: the five
 * can_viewer_* flags, friendship_status, posted_item_privacy_scope, subscribe_status and __type__.
 * The static block resolves each model field once by reflection. getJsonField answers per-key
 * lookups from that map, and getJsonFields lists every key the reader can match. An instance is
 * registered in GlobalAutoGenDeserializerCache when the class is initialized.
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
 * Reads a FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name, not Java field name; it is wrapped unmodifiable once filled, and only
     * the static block holds the backing map.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelDeserializer());
    }

    public FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelDeserializer() {
        init(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "can_viewer_poke" returns the entry for canViewerPoke, while a key absent
        // here, such as "id", is handed to FbJsonDeserializer.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh HashSet on each call, here the nine keys plus the base class names, so
        // callers can change the result without touching the map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key __type__ fills graphqlObjectType, the one entry here whose Java name is
            // not the camel-case form of its key.
            map.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("can_viewer_block", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("canViewerBlock")));
            map.put("can_viewer_message", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_poke", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_post", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_report", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("canViewerReport")));
            map.put("friendship_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("friendshipStatus")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("subscribe_status", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class.getDeclaredField("subscribeStatus")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
