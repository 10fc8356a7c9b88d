/*
 * Reads a TimelinePivotToastMutualFriendIdsModel from JSON using a reflected map from page_info
 * and nodes to its pageInfo and nodes fields. getJsonField consults this map before the
 * FbJsonDeserializer base, and getJsonFields merges both name sets. The static block registers an
 * instance with GlobalAutoGenDeserializerCache.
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
 * Reads a TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> JSON_FIELD_MAP;

    static {
        // Runs before the map below is assigned, because Java runs static blocks in source order.
        GlobalAutoGenDeserializerCache.register(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelDeserializer());
    }

    public TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelDeserializer() {
        init(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A map hit wins. For example, "nodes" returns the nodes field, and any other name is
        // resolved by super.getJsonField.
        FbJsonField field = JSON_FIELD_MAP.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Insertion order has no effect, since a HashMap keeps none. A missing Java field
            // makes class initialization fail through Throwables.propagate.
            map.put("page_info", FbJsonField.jsonField(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel.class.getDeclaredField("pageInfo")));
            map.put("nodes", FbJsonField.jsonField(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
