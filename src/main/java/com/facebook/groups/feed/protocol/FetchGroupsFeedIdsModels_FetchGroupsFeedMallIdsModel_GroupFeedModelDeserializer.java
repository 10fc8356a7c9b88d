/*
 * Lets the JSON reader fill the nodes field of GroupFeedModel: the key nodes is bound once, by
 * reflection, to the Java field nodes. One instance is placed in GlobalAutoGenDeserializerCache as
 * the class loads, and names not in the map go on to FbJsonDeserializer.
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
 * Reads a FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run in text order, so fieldMap is still null while this instance is built.
        GlobalAutoGenDeserializerCache.register(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelDeserializer());
    }

    public FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModel_GroupFeedModelDeserializer() {
        init(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable set, so callers may change it without touching fieldMap; a name
        // present in both sources appears once.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("nodes", FbJsonField.jsonField(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            // A missing nodes field turns the checked exception into an unchecked one, and class
            // loading fails.
            throw Throwables.propagate(e);
        }
        // The wrapped map refuses put calls, and no other reference to the raw map leaves this
        // block.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
