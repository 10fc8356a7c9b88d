/*
 * Maps JSON keys to the four fields of a group's viewer-status model. A static read-only table,
 * built at class load, holds each key with a reflective field handle. getJsonField looks there
 * before the base class, and getJsonFields reports both sets of names. An instance is registered
 * with GlobalAutoGenDeserializerCache in the same class load.
 */
package com.facebook.groups.feed.protocol;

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
 * Reads a FetchGroupInformationGraphQLModels$GroupViewerStatusModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupInformationGraphQLModels_GroupViewerStatusModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in text order, so this registration happens before jsonFieldMap is
        // assigned.
        GlobalAutoGenDeserializerCache.register(FetchGroupInformationGraphQLModels$GroupViewerStatusModel.class, new FetchGroupInformationGraphQLModels_GroupViewerStatusModelDeserializer());
    }

    public FetchGroupInformationGraphQLModels_GroupViewerStatusModelDeserializer() {
        init(FetchGroupInformationGraphQLModels$GroupViewerStatusModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A key not in the table goes to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("is_viewer_admin", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupViewerStatusModel.class.getDeclaredField("isViewerAdmin")));
            // The long key should_show_notif_settings_transition_nux maps to the camel-case field
            // shouldShowNotifSettingsTransitionNux. Renaming either side breaks the binding.
            map.put("should_show_notif_settings_transition_nux", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupViewerStatusModel.class.getDeclaredField("shouldShowNotifSettingsTransitionNux")));
            map.put("viewer_join_state", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupViewerStatusModel.class.getDeclaredField("viewerJoinState")));
            map.put("viewer_post_status", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupViewerStatusModel.class.getDeclaredField("viewerPostStatus")));
        } catch (NoSuchFieldException e) {
            // If any field is missing, no table is stored and class initialization fails.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
