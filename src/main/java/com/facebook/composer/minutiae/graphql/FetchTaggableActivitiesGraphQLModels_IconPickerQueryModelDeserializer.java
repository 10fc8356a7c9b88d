/*
 * Maps the JSON key picker_data onto the model's pickerData field. The model names this class in
 * its @JsonDeserialize annotation, and unlike the activities deserializers this one neither
 * registers in a cache nor offers getJsonFields.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchTaggableActivitiesGraphQLModels_IconPickerQueryModelDeserializer extends FbJsonDeserializer {
    private static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

    public FetchTaggableActivitiesGraphQLModels_IconPickerQueryModelDeserializer() {
        init(FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
        // Names not in the map, which holds only picker_data, go to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("picker_data", FbJsonField.jsonField(FetchTaggableActivitiesGraphQLModels$IconPickerQueryModel.class.getDeclaredField("pickerData")));
        } catch (NoSuchFieldException e) {
            // A renamed pickerData field surfaces here as an unchecked exception during class
            // initialization.
            throw Throwables.propagate(e);
        }
        graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
