/*
 * Gives the CreatorModel class a JSON reader by pairing each JSON key of a creator record with one
 * declared field of that class, through FbJsonField wrappers for the FbJsonDeserializer base.
 * Loading this class registers one shared instance in GlobalAutoGenDeserializerCache, and then the
 * second static block builds the key-to-field map. getJsonField checks that map before the base
 * class, and getJsonFields reports the two key sets together.
 */
package com.facebook.pages.identity.protocol.graphql;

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
 * Reads a PageRecommendationDataModels$PageRecommendationModel$CreatorModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationModel_CreatorModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned once, in the last static block, and read-only after that; keys are JSON names and
     * values wrap the model's declared fields.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run top to bottom, so this registration, and the init call in the
        // constructor it triggers, happen before fieldNameToJsonFieldMap below is assigned.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class, new PageRecommendationDataModels_PageRecommendationModel_CreatorModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationModel_CreatorModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // The class's own keys take precedence; any other name is resolved by super.getJsonField
        // instead.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh HashSet on each call, so callers may change it without touching the read-only
        // map; a name present in both sources appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("friends", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getDeclaredField("friends")));
            // JSON and Java names differ here: the key __type__ fills graphqlObjectType, just as
            // mutual_friends fills mutualFriends and profile_picture fills profilePicture.
            map.put("__type__", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getDeclaredField("id")));
            map.put("mutual_friends", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getDeclaredField("mutualFriends")));
            map.put("name", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getDeclaredField("name")));
            map.put("profile_picture", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getDeclaredField("profilePicture")));
            map.put("friendship_status", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$CreatorModel.class.getDeclaredField("friendshipStatus")));
        } catch (NoSuchFieldException e) {
            // getDeclaredField throws if the model has no such field; propagate rethrows it
            // unchecked, so class initialization fails rather than leaving a partial map.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
