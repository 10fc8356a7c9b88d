/*
 * Lets FbJsonDeserializer read a CoverPhotoModel by mapping the JSON keys "focus" and "photo" to
 * the same-named Java fields. Lookups go to the local unmodifiable map first and then to the base
 * class. getJsonFields returns a new set combining both.
 */
package com.facebook.contacts.graphql;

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
 * Reads a ContactGraphQLModels$CoverPhotoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ContactGraphQLModels_CoverPhotoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Executed before the map-building block below, so the map is null while this instance is
        // constructed.
        GlobalAutoGenDeserializerCache.register(ContactGraphQLModels$CoverPhotoModel.class, new ContactGraphQLModels_CoverPhotoModelDeserializer());
    }

    public ContactGraphQLModels_CoverPhotoModelDeserializer() {
        init(ContactGraphQLModels$CoverPhotoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "photo" resolves to the photo field. "Photo", with a capital letter, misses the
        // map, so it goes to super.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The copy keeps the public map unmodified while the base names are added.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("focus", FbJsonField.jsonField(ContactGraphQLModels$CoverPhotoModel.class.getDeclaredField("focus")));
            // Keys and Java names are identical here, but getDeclaredField still requires the
            // exact Java name.
            map.put("photo", FbJsonField.jsonField(ContactGraphQLModels$CoverPhotoModel.class.getDeclaredField("photo")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Any reader of the public map sees only these two keys and cannot change them.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
