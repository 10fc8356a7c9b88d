/*
 * Maps taggable_activities and icons onto the two list fields of the picker data model. The
 * model's @JsonDeserialize annotation selects this class, and both names are looked up here before
 * the base class is asked.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTaggableActivitiesGraphQLModels_IconPickerQueryModel_PickerDataModelDeserializer extends FbJsonDeserializer {
    private static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

    public FetchTaggableActivitiesGraphQLModels_IconPickerQueryModel_PickerDataModelDeserializer() {
        init(FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
        // An unknown key, such as a third list name, falls through to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("taggable_activities", FbJsonField.jsonField(FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel.class.getDeclaredField("taggableActivities")));
            // Both puts share one try, so if either declared field is missing the whole map is
            // lost and class initialization fails.
            map.put("icons", FbJsonField.jsonField(FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel$PickerDataModel.class.getDeclaredField("icons")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Frozen once built, so the two entries are fixed for the life of the class.
        graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
