/*
 * Maps the JSON keys option_id and option_prompt onto the model fields optionId and optionPrompt
 * by reflection, for the FbJsonDeserializer base class. Loading the class first registers an
 * instance with GlobalAutoGenDeserializerCache and then builds the read-only name map.
 * getJsonField checks that map before falling back to the base lookup.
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
 * Reads a ProfileQuestionGraphQLModels$OptionNodeFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileQuestionGraphQLModels_OptionNodeFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Keyed by JSON name. It is assigned once, in the last static block, and is read-only after
     * that.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in textual order, so this instance is built and registered before
        // jsonFieldMap is assigned below.
        GlobalAutoGenDeserializerCache.register(ProfileQuestionGraphQLModels$OptionNodeFragmentModel.class, new ProfileQuestionGraphQLModels_OptionNodeFragmentModelDeserializer());
    }

    public ProfileQuestionGraphQLModels_OptionNodeFragmentModelDeserializer() {
        init(ProfileQuestionGraphQLModels$OptionNodeFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Own keys win. Any other name, say "foo", goes to the base class lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        // Each call returns a fresh set, so callers may change it without touching jsonFieldMap. A
        // name also known to the base appears once.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField looks up the Java name, so renaming optionId in the model without
            // changing this string throws NoSuchFieldException.
            map.put("option_id", FbJsonField.jsonField(ProfileQuestionGraphQLModels$OptionNodeFragmentModel.class.getDeclaredField("optionId")));
            map.put("option_prompt", FbJsonField.jsonField(ProfileQuestionGraphQLModels$OptionNodeFragmentModel.class.getDeclaredField("optionPrompt")));
        } catch (NoSuchFieldException e) {
            // Rethrows the checked exception unchecked. Thrown from a static initializer, it
            // surfaces as ExceptionInInitializerError and the class cannot be used.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
