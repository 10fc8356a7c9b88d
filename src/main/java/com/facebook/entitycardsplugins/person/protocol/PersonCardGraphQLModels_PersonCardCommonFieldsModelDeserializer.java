/*
 * Maps the JSON keys of a person card's common fields onto the model's Java fields, and registers
 * an instance so the shared JSON machinery can find it. The name table is built once, in a static
 * block. Each JSON key, e.g. is_verified, is paired with the declared field it fills, e.g.
 * isVerified, which is looked up by reflection. getJsonField checks this table first and falls
 * back to the base class for any other name. getJsonFields reports the union of both name sets.
 */
package com.facebook.entitycardsplugins.person.protocol;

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
 * Reads a PersonCardGraphQLModels$PersonCardCommonFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PersonCardGraphQLModels_PersonCardCommonFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once by the second static block and wrapped as unmodifiable. The raw map never leaves
     * that block, so callers can read the table but never change it.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static initializers run in source order, so this registration runs before the map below
        // is built. At this point fieldNameToJsonFieldMap is still null, so nothing reached from
        // the constructor may read it.
        GlobalAutoGenDeserializerCache.register(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class, new PersonCardGraphQLModels_PersonCardCommonFieldsModelDeserializer());
    }

    public PersonCardGraphQLModels_PersonCardCommonFieldsModelDeserializer() {
        init(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Lookup uses the exact JSON key, e.g. profile_picture rather than the Java name
        // profilePicture. On a miss, the base class's answer is returned as is.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new mutable HashSet, so adding the base names never touches the
        // unmodifiable map. A name present in both sets appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        // This calls the base class's static method, not this one recursively, because static
        // methods are hidden, not overridden.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // __type__ is the only key here that is not the snake_case form of its field name; it
            // fills graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("name")));
            map.put("alternate_name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("alternateName")));
            map.put("friendship_status", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("friendshipStatus")));
            map.put("subscribe_status", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("subscribeStatus")));
            map.put("is_verified", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("isWorkUser")));
            map.put("can_viewer_message", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_post", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("canViewerPost")));
            map.put("can_viewer_poke", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("canViewerPoke")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("structured_name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("structuredName")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("preliminary_profile_picture", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("preliminaryProfilePicture")));
            map.put("profile_picture", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("profilePicture")));
            map.put("cover_photo", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardCommonFieldsModel.class.getDeclaredField("coverPhoto")));
        } catch (NoSuchFieldException e) {
            // A misspelled field name fails here, at class load, as an unchecked exception
            // wrapping NoSuchFieldException. The class then fails to initialize.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
