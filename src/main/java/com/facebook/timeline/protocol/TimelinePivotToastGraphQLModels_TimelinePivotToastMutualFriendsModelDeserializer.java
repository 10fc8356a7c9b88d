/*
 * Maps the JSON keys count, nodes and page_info onto the model's Java fields count, nodes and
 * pageInfo. When the class loads, it registers an instance in GlobalAutoGenDeserializerCache for
 * that model class. FbJsonDeserializer drives the parse and asks getJsonField for each key; names
 * missing from the local table fall through to the parent. Static blocks run in source order, so
 * registration happens before JSON_FIELD_MAP is filled.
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
 * Reads a TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendsModelDeserializer extends FbJsonDeserializer {
    /**
     * Unmodifiable table from JSON key to reflected field. It is assigned once, in the later
     * static block, and is still null while the registration block above runs.
     */
    public static final Map<String, FbJsonField> JSON_FIELD_MAP;

    static {
        GlobalAutoGenDeserializerCache.register(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendsModelDeserializer());
    }

    public TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendsModelDeserializer() {
        init(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = JSON_FIELD_MAP.get(name);
        // A local entry wins over the parent's. Any other name, for example one only the parent
        // knows, goes to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The keys are copied into a new HashSet before the parent's names are added, because the
        // map's key set cannot be changed. A name present in both collapses to one entry, and each
        // call returns a fresh set.
        Set<String> names = Sets.newHashSet(JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("count", FbJsonField.jsonField(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel.class.getDeclaredField("count")));
            map.put("nodes", FbJsonField.jsonField(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel.class.getDeclaredField("nodes")));
            // The JSON key and the Java field name differ here: page_info is read into pageInfo.
            map.put("page_info", FbJsonField.jsonField(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel.class.getDeclaredField("pageInfo")));
        } catch (NoSuchFieldException e) {
            // A renamed or removed model field shows up here. propagate rethrows the checked
            // exception unchecked, so class initialization fails rather than leaving a partial
            // map.
            throw Throwables.propagate(e);
        }
        JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
