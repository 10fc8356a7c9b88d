/*
 * Maps the JSON keys of a creator object onto fields of the creator model by reflection. A static
 * block builds an unmodifiable table from JSON name to field. getJsonField consults that table
 * before deferring to the base class, and getJsonFields reports every name either level knows. One
 * instance is registered with GlobalAutoGenDeserializerCache when the class is initialized.
 */
package com.facebook.reviews.protocol.graphql;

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
 * Reads a ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonField;

    static {
        // Static blocks run in textual order, so this instance is constructed and registered
        // before fieldNameToJsonField is assigned in the later block.
        GlobalAutoGenDeserializerCache.register(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class, new ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModelDeserializer());
    }

    public ReviewFragmentsModels_ReviewCreationFieldsModel_CreatorModelDeserializer() {
        init(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // A name in the table never reaches the base class. A name absent here falls through to
        // super.getJsonField.
        FbJsonField field = fieldNameToJsonField.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh mutable set from the table's keys plus the base class names, so a caller
        // can change it without touching the shared map. A name present at both levels collapses
        // to one entry.
        Set<String> names = Sets.newHashSet(fieldNameToJsonField.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // JSON and Java names may differ: "__type__" binds to graphqlObjectType, and
            // "friendship_status" below binds to friendshipStatus.
            map.put("__type__", FbJsonField.jsonField(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getDeclaredField("name")));
            map.put("friendship_status", FbJsonField.jsonField(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getDeclaredField("friendshipStatus")));
            map.put("profile_picture", FbJsonField.jsonField(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getDeclaredField("profilePicture")));
            map.put("mutual_friends", FbJsonField.jsonField(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getDeclaredField("mutualFriends")));
            map.put("friends", FbJsonField.jsonField(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getDeclaredField("friends")));
        } catch (NoSuchFieldException e) {
            // Reached only if the model no longer declares one of the named fields. The exception
            // is rethrown unchecked, which makes class initialization fail instead of leaving a
            // partial table.
            throw Throwables.propagate(e);
        }
        // The read-only wrapper makes any later put through the public field throw.
        fieldNameToJsonField = Collections.unmodifiableMap(map);
    }
}
