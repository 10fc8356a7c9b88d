/*
 * Maps the five JSON member names of a result page model to reflective handles on its fields,
 * converting snake_case keys to camelCase Java names. getJsonField checks this static table first
 * and otherwise defers to the superclass, and getJsonFields returns the union of both name sets.
 * Registration with GlobalAutoGenDeserializerCache happens in the first static block, before the
 * later block builds the table.
 */
package com.facebook.identitygrowth.protocol;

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
 * Reads a ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds five entries; two of the keys differ from their Java names, category_names and
     * profile_picture.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class, new ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelDeserializer());
    }

    public ProfileInfoTypeaheadSearchGraphQLModels_TypeaheadResultPageModelDeserializer() {
        // Every instance, including the registered one, gives the result page model class to init.
        init(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: "profile_picture" returns the profilePicture handle, while "profilePicture"
        // misses and goes to the superclass.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A new HashSet per call, so five local names plus the superclass names, each listed once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        // A HashMap, so iteration order of the table need not follow the order of the puts below.
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("address", FbJsonField.jsonField(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getDeclaredField("address")));
            // JSON "category_names" maps to Java categoryNames; the key and the field name must be
            // changed together.
            map.put("category_names", FbJsonField.jsonField(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getDeclaredField("categoryNames")));
            map.put("id", FbJsonField.jsonField(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getDeclaredField("name")));
            // JSON "profile_picture" maps to Java profilePicture. If any lookup in this block
            // fails, none of the entries is published.
            map.put("profile_picture", FbJsonField.jsonField(ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel.class.getDeclaredField("profilePicture")));
        } catch (NoSuchFieldException e) {
            // The first missing field stops the block; Throwables.propagate rethrows it unchecked
            // and class initialization fails.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
