/*
 * Maps six JSON names of a question node to its reflected fields in a table built once at class
 * load, after registering an instance with the global deserializer cache. getJsonField looks in
 * the table and defers to FbJsonDeserializer for any other name. getJsonFields merges both name
 * sets into a new set.
 */
package com.facebook.survey.graphql;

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
 * Reads StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel from JSON: each JSON name maps to the model field of that name.
 */
public class StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Read-only view holding the six question names; it is filled only in the static block.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs at the first load of this class, ahead of the table build below.
        GlobalAutoGenDeserializerCache.register(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class, new StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // JSON names use underscores while field names are camel case, so each pair is written
            // out by hand. A typo in the field string fails at getDeclaredField.
            map.put("allow_write_in_response", FbJsonField.jsonField(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("allowWriteInResponse")));
            map.put("body", FbJsonField.jsonField(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("body")));
            map.put("id", FbJsonField.jsonField(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("id")));
            map.put("question_class", FbJsonField.jsonField(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("questionClass")));
            map.put("response_options", FbJsonField.jsonField(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("responseOptions")));
            map.put("subquestion_labels", FbJsonField.jsonField(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("subquestionLabels")));
            fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Any reflection failure stops class initialization with an unchecked exception, so
            // the class never runs with a missing table.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = fieldNameToJsonFieldMap.get(key);
        // For example, "question_class" returns the questionClass field. "unknown" falls through
        // to the base class, and whatever that returns, null included, is passed back unchanged.
        return field == null ? super.getJsonField(key) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(fieldNameToJsonFieldMap.keySet());
        // With a null parent set, the result holds just the six names here. Names found in both
        // sets collapse into one entry in the HashSet.
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelDeserializer() {
        init(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class);
    }
}
