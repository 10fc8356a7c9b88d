/*
 * Lets the shared JSON reader fill a page model by reflection. A static block registers an
 * instance with GlobalAutoGenDeserializerCache, and a later block maps the four JSON keys id,
 * name, profilePicture50 and profilePicture74 to model fields of the same names. getJsonField
 * checks that map first.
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
 * Reads a ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Because static blocks run in text order, this constructor and its init call run while
        // jsonFieldMap is still unassigned.
        GlobalAutoGenDeserializerCache.register(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class, new ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelDeserializer());
    }

    public ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelDeserializer() {
        init(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // For example, "name" resolves to the name field, while any other key falls through to the
        // base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Each call builds a fresh mutable set holding the four keys here plus whatever the base
        // class reports, with duplicates collapsed.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class.getDeclaredField("name")));
            map.put("profilePicture50", FbJsonField.jsonField(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class.getDeclaredField("profilePicture50")));
            map.put("profilePicture74", FbJsonField.jsonField(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel.class.getDeclaredField("profilePicture74")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // The wrapper blocks writes, and the local HashMap behind it is never exposed, so the
        // mapping stays fixed.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
