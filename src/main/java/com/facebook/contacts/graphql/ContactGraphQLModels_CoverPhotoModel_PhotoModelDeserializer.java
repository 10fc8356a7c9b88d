/*
 * Maps the JSON keys "image_lowres" and "image_midres" to the Java fields imageLowres and
 * imageMidres, so FbJsonDeserializer can read a PhotoModel. getJsonField tries this map and then
 * the base class. getJsonFields returns a new set holding the local keys and the base keys.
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
 * Reads a ContactGraphQLModels$CoverPhotoModel$PhotoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ContactGraphQLModels_CoverPhotoModel_PhotoModelDeserializer extends FbJsonDeserializer {
    /**
     * Null until the last static block runs, then fixed and unmodifiable.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in order, so this registration happens before the map is filled.
        GlobalAutoGenDeserializerCache.register(ContactGraphQLModels$CoverPhotoModel$PhotoModel.class, new ContactGraphQLModels_CoverPhotoModel_PhotoModelDeserializer());
    }

    public ContactGraphQLModels_CoverPhotoModel_PhotoModelDeserializer() {
        init(ContactGraphQLModels$CoverPhotoModel$PhotoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "image_midres" resolves to imageMidres. "imageMidres" is not a JSON key here,
        // so it falls to super.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying the key set is required, because adding to the unmodifiable map's view would
        // throw.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON key is snake_case and the Java field is camelCase. The serializer writes
            // the same snake_case key.
            map.put("image_lowres", FbJsonField.jsonField(ContactGraphQLModels$CoverPhotoModel$PhotoModel.class.getDeclaredField("imageLowres")));
            map.put("image_midres", FbJsonField.jsonField(ContactGraphQLModels$CoverPhotoModel$PhotoModel.class.getDeclaredField("imageMidres")));
        } catch (NoSuchFieldException e) {
            // Failure here means the model class lacks one of the named fields. Class
            // initialization then fails as a whole.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
