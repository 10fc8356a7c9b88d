/*
 * Tells the FbJsonDeserializer base which Java field of FriendingPossibilityModel each of five
 * JSON keys fills. Static blocks run in source order, so GlobalAutoGenDeserializerCache receives
 * an instance before fieldNameToJsonFieldMap is assigned. The map is complete only once class
 * initialization ends, and both getJsonField and getJsonFields read it.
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
 * Reads a FetchFriendRequestsGraphQLModels$FriendingPossibilityModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchFriendRequestsGraphQLModels_FriendingPossibilityModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Registers one shared instance under the model class as soon as this class is loaded.
        GlobalAutoGenDeserializerCache.register(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class, new FetchFriendRequestsGraphQLModels_FriendingPossibilityModelDeserializer());
    }

    public FetchFriendRequestsGraphQLModels_FriendingPossibilityModelDeserializer() {
        init(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Looks up the name in this class's map first: "is_seen" resolves to isSeen, and an
        // unlisted name falls through to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set combining this map's five keys with the base class's names, with
        // duplicates collapsed and no order kept.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // Java names must match the declared fields exactly; only "is_seen" differs from its Java
        // name isSeen.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("time", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class.getDeclaredField("time")));
            map.put("tracking", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class.getDeclaredField("tracking")));
            map.put("is_seen", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class.getDeclaredField("isSeen")));
            map.put("node", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class.getDeclaredField("node")));
            map.put("suggesters", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel.class.getDeclaredField("suggesters")));
        } catch (NoSuchFieldException e) {
            // A renamed or removed model field turns into an unchecked exception here, so this
            // class fails to load instead of silently dropping that key.
            throw Throwables.propagate(e);
        }
        // Exposed read-only, so code holding the public field cannot change the mapping.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
