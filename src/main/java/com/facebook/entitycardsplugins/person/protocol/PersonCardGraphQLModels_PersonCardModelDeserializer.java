/*
 * Maps the twenty JSON keys of a person card onto the fields of the person card model, so
 * FbJsonDeserializer can fill it from a response. Loading the class first registers an instance
 * with GlobalAutoGenDeserializerCache. It then resolves every field by reflection into an
 * unmodifiable map. getJsonField serves names from that map before asking the superclass, and
 * getJsonFields returns a fresh union of both. The key set mirrors the one its serializer writes.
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
 * Reads a PersonCardGraphQLModels$PersonCardModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PersonCardGraphQLModels_PersonCardModelDeserializer extends FbJsonDeserializer {
    /**
     * This map is keyed by JSON name and holds one reflected handle per model field listed below.
     * It is assigned once and never changes.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in textual order, so this constructor call happens while jsonFieldMap
        // is still unassigned.
        GlobalAutoGenDeserializerCache.register(PersonCardGraphQLModels$PersonCardModel.class, new PersonCardGraphQLModels_PersonCardModelDeserializer());
    }

    public PersonCardGraphQLModels_PersonCardModelDeserializer() {
        init(PersonCardGraphQLModels$PersonCardModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // A key found here is never passed to the superclass; for example, name returns the handle
        // for the model's name field directly.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying into a new HashSet keeps jsonFieldMap's key view out of callers' hands, and
        // names shared with the base set appear once.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Keys are JSON names in snake_case and arguments are Java field names in camelCase;
            // for example, preliminary_profile_picture resolves to preliminaryProfilePicture.
            map.put("preliminary_profile_picture", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("preliminaryProfilePicture")));
            map.put("alternate_name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("alternateName")));
            map.put("all_phones", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("allPhones")));
            map.put("can_viewer_message", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("canViewerMessage")));
            map.put("can_viewer_poke", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("canViewerPoke")));
            map.put("can_viewer_post", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("canViewerPost")));
            map.put("cover_photo", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("coverPhoto")));
            map.put("friendship_status", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("friendshipStatus")));
            // __type__ breaks the snake_case pattern and fills graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("id")));
            map.put("is_verified", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("isVerified")));
            map.put("is_work_user", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("isWorkUser")));
            map.put("name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("name")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("profile_picture", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("profilePicture")));
            map.put("profile_picture_is_silhouette", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("profilePictureIsSilhouette")));
            map.put("requestable_fields", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("requestableFields")));
            map.put("subscribe_status", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("subscribeStatus")));
            map.put("structured_name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("structuredName")));
            // The same key is mapped by the user fields deserializer; each class keeps its own
            // entry for its own model type.
            map.put("timeline_context_items", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardModel.class.getDeclaredField("timelineContextItems")));
        } catch (NoSuchFieldException e) {
            // Any one of the twenty lookups failing aborts class initialization, so a field rename
            // on the model must be mirrored here.
            throw Throwables.propagate(e);
        }
        // The wrapper rejects later writes with UnsupportedOperationException, keeping the map
        // fixed after load.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
