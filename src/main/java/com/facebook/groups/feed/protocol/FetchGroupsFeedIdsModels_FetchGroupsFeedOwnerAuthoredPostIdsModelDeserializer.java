/*
 * Reads FetchGroupsFeedOwnerAuthoredPostIdsModel from JSON by tying the key
 * group_owner_authored_stories to the field groupOwnerAuthoredStories. Loading the class first
 * registers a shared instance and then fills fieldNameToJsonFieldMap, the table that getJsonField
 * and getJsonFields both read.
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
 * Reads a FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name, not by Java field name, and read-only once assigned.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in text order, so this instance is built while fieldNameToJsonFieldMap
        // is still null.
        GlobalAutoGenDeserializerCache.register(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelDeserializer());
    }

    public FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelDeserializer() {
        init(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Because getJsonFields is static, it hides the superclass method rather than overriding
        // it, so which one runs depends on the class named in the call.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("group_owner_authored_stories", FbJsonField.jsonField(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel.class.getDeclaredField("groupOwnerAuthoredStories")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
