/*
 * Maps the ten JSON keys of a profile question, from id through privacy_option, onto the model's
 * fields by reflection, for the FbJsonDeserializer base. Class initialization registers an
 * instance with GlobalAutoGenDeserializerCache first and only then fills fieldNameToJsonFieldMap.
 * getJsonField reads that map and defers to the base class for any name it lacks. Adding a key
 * here needs the same key added to the matching serializer for output to read back.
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
 * Reads a ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds ten entries once the class is initialized, keyed by JSON name. It is wrapped
     * read-only, so the public field cannot be changed through it.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map-building block further down, so the registered instance exists while
        // fieldNameToJsonFieldMap is still unassigned.
        GlobalAutoGenDeserializerCache.register(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class, new ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelDeserializer());
    }

    public ProfileQuestionGraphQLModels_ProfileQuestionFragmentModelDeserializer() {
        init(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "graph_api_id" returns the entry for graphApiId. A name not listed, such as
        // "url", is passed to the base lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        // Builds a new set on every call: this class's ten keys plus the base class's names, with
        // duplicates collapsed.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Here the JSON key and the Java name agree. Most entries below turn snake_case into
            // camelCase, e.g. about_page_edit_url becomes aboutPageEditUrl.
            map.put("id", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("id")));
            map.put("graph_api_id", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("graphApiId")));
            map.put("typeahead_placeholder", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("typeaheadPlaceholder")));
            map.put("typeahead_section", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("typeaheadSection")));
            map.put("about_page_edit_url", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("aboutPageEditUrl")));
            // getDeclaredField sees only fields declared on this model class itself, not inherited
            // ones, so every string here must name a field of that class.
            map.put("prompt_question", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("promptQuestion")));
            map.put("secondary_options", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("secondaryOptions")));
            map.put("predefined_options", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("predefinedOptions")));
            map.put("inferences", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("inferences")));
            map.put("privacy_option", FbJsonField.jsonField(ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel.class.getDeclaredField("privacyOption")));
        } catch (NoSuchFieldException e) {
            // Any missing field aborts class initialization with ExceptionInInitializerError. No
            // partial map is ever published.
            throw Throwables.propagate(e);
        }
        // Assigned only after all ten puts succeed, so readers see either the full map or a class
        // that failed to load.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
