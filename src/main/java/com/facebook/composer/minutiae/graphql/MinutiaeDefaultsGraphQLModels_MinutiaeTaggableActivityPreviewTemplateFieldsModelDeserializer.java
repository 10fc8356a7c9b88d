/*
 * Maps eight JSON keys of the preview-template fields model, legacy_api_id, present_participle and
 * six preview_template_* variants, onto its reflected Java fields. getJsonField answers from that
 * map before deferring to FbJsonDeserializer. Unlike the other deserializers here, this class has
 * no self-registration block and no static getJsonFields, and nothing in this file puts an
 * instance into a cache.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityPreviewTemplateFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Package-private and read-only once the static block finishes; keyed by snake-case JSON name.
     */
    static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityPreviewTemplateFieldsModelDeserializer() {
        // No static block creates an instance here, so by the time any instance exists, class
        // initialization has finished and the map is ready.
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("legacy_api_id", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("legacyApiId")));
            map.put("present_participle", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("presentParticiple")));
            // For example, "preview_template_with_person_at_place" resolves to
            // previewTemplateWithPersonAtPlace: the JSON side uses underscores and the Java side
            // uses camel case.
            map.put("preview_template_no_tags", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("previewTemplateNoTags")));
            map.put("preview_template_with_person", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("previewTemplateWithPerson")));
            map.put("preview_template_with_people", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("previewTemplateWithPeople")));
            map.put("preview_template_at_place", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("previewTemplateAtPlace")));
            map.put("preview_template_with_person_at_place", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("previewTemplateWithPersonAtPlace")));
            map.put("preview_template_with_people_at_place", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityPreviewTemplateFieldsModel.class.getDeclaredField("previewTemplateWithPeopleAtPlace")));
        } catch (NoSuchFieldException e) {
            // If any of the eight fields is missing, the wrapped exception fails initialization of
            // this class and the map is never assigned.
            throw Throwables.propagate(e);
        }
        graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
