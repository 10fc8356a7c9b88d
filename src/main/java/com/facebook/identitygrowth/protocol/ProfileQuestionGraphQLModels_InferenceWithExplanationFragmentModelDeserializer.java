/*
 * Lets the shared JSON reader fill an inference-with-explanation model by reflection. One static
 * block registers an instance with GlobalAutoGenDeserializerCache, and a second builds the fixed
 * map from JSON key to model field. getJsonField consults that map before deferring to the base
 * class.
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
 * Reads a ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Java runs static blocks in text order, so this instance is built, and its constructor's
        // init call is made, before jsonFieldMap is assigned below.
        GlobalAutoGenDeserializerCache.register(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel.class, new ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelDeserializer());
    }

    public ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModelDeserializer() {
        init(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Any name other than explanation, page or prompt_add_to_category goes to the base class
        // lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("explanation", FbJsonField.jsonField(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel.class.getDeclaredField("explanation")));
            map.put("page", FbJsonField.jsonField(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel.class.getDeclaredField("page")));
            // The JSON key is snake_case, but the reflected name must match the Java field
            // promptAddToCategory exactly.
            map.put("prompt_add_to_category", FbJsonField.jsonField(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel.class.getDeclaredField("promptAddToCategory")));
        } catch (NoSuchFieldException e) {
            // Guava rethrows the checked exception unchecked, so a renamed model field makes
            // initialization of this class fail.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
