/*
 * Reads the logo sub-object of an unanswered profile question. At class load it registers one
 * instance with GlobalAutoGenDeserializerCache and builds a one-entry reflective table in which
 * JSON key uri maps to the field of the same name. Lookups try that table first and then
 * FbJsonDeserializer.
 */
package com.facebook.timeline.protocol;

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
 * Reads a FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds a single entry, "uri", once the last static block has run.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Created during class initialization, before the table below is filled, because static
        // blocks run top to bottom.
        GlobalAutoGenDeserializerCache.register(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel.class, new FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelDeserializer());
    }

    public FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelDeserializer() {
        init(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // "uri" returns the handle for the uri field; any other key falls through to
        // super.getJsonField.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The names are copied into a new mutable set, so adding the base names cannot alter the
        // unmodifiable table.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Here the JSON key and the Java field name are the same; getDeclaredField still needs
            // that exact field on LogoModel.
            map.put("uri", FbJsonField.jsonField(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel.class.getDeclaredField("uri")));
        } catch (NoSuchFieldException e) {
            // Surfaces as ExceptionInInitializerError, because the exception escapes a static
            // initializer.
            throw Throwables.propagate(e);
        }
        // The backing map is reachable only through this read-only view.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
