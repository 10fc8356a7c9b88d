/*
 * Tells FbJsonDeserializer that the JSON key "title" fills the title field of a
 * TimelineContextItemsModel's NodesModel. When the class loads, one instance is registered with
 * GlobalAutoGenDeserializerCache, and a later static block builds the key map. getJsonField reads
 * that map and falls back to the base class for other keys.
 */
package com.facebook.friends.protocol;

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
 * Reads a FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModelDeserializer extends FbJsonDeserializer {
    /**
     * Unmodifiable after the static block, so any put by a caller throws
     * UnsupportedOperationException.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map-building block below, since Java runs static initializers in source
        // order.
        GlobalAutoGenDeserializerCache.register(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel.class, new FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModelDeserializer());
    }

    public FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModel_TimelineContextItemsModel_NodesModelDeserializer() {
        init(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "title" resolves to the model's title field, while an unknown name such as
        // "foo" yields whatever super.getJsonField returns for it.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is the union of this class's keys and the base class's, in a fresh HashSet; a
        // name in both appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField finds only fields declared on NodesModel itself, by the Java name
            // "title".
            map.put("title", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel$TimelineContextItemsModel$NodesModel.class.getDeclaredField("title")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the checked exception unchecked, so loading this class
            // fails with ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
