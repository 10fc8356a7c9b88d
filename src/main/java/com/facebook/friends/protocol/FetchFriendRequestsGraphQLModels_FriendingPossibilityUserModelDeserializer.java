/*
 * Tells the FbJsonDeserializer base which Java field of FriendingPossibilityUserModel each of six
 * JSON keys fills. Static initialization runs in source order: the first block registers an
 * instance with GlobalAutoGenDeserializerCache, and the second builds and assigns the map.
 * getJsonField and getJsonFields read that map, so they rely on class initialization having
 * finished, and lookups for unmapped names go to the base class.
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
 * Reads a FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Loading this class registers one shared instance under the model class.
        GlobalAutoGenDeserializerCache.register(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class, new FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelDeserializer());
    }

    public FetchFriendRequestsGraphQLModels_FriendingPossibilityUserModelDeserializer() {
        init(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // The map is checked first: "mutual_friends" resolves to mutualFriends, and a name such as
        // "gender" is not mapped here, so it is passed to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set holding the six keys plus the base class's names, with no order kept
        // and duplicates collapsed.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each getDeclaredField matches only the Java name, so multi-word keys rely on the
            // exact names, for example friendshipStatus and timelineContextItems.
            map.put("id", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class.getDeclaredField("name")));
            map.put("friendship_status", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class.getDeclaredField("friendshipStatus")));
            map.put("profile_picture", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class.getDeclaredField("profilePicture")));
            map.put("mutual_friends", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class.getDeclaredField("mutualFriends")));
            map.put("timeline_context_items", FbJsonField.jsonField(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class.getDeclaredField("timelineContextItems")));
        } catch (NoSuchFieldException e) {
            // A missing field fails class initialization with an unchecked exception, so the
            // problem shows up when the class loads rather than as a key that never fills.
            throw Throwables.propagate(e);
        }
        // Exposed read-only, so the public static field cannot be used to add or drop keys.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
