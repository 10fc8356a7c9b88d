/*
 * Reads GroupOwnerAuthoredStoriesModel from JSON through a single mapping, from the key nodes to
 * the Java field nodes, built once by reflection. Class loading first places a shared instance in
 * GlobalAutoGenDeserializerCache and then assigns the read-only fieldMap, which getJsonField
 * checks before deferring to FbJsonDeserializer.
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
 * Reads a FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // At this point fieldMap has not been assigned yet, because the block that builds it comes
        // later in the text.
        GlobalAutoGenDeserializerCache.register(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModelDeserializer());
    }

    public FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModel_GroupOwnerAuthoredStoriesModelDeserializer() {
        init(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // For example, nodes yields this class's entry, and any unmapped name is resolved by the
        // superclass.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The union is a fresh HashSet, so duplicates collapse and changes to the result leave
        // fieldMap untouched.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField sees only fields declared on GroupOwnerAuthoredStoriesModel itself,
            // not inherited ones, so nodes must be declared there.
            map.put("nodes", FbJsonField.jsonField(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            // Failure here surfaces as ExceptionInInitializerError on first use of the class.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
