/*
 * Maps the one JSON key deduplication_key onto the preview model's deduplicationKey field and
 * defers every other name to the FbJsonDeserializer base. The constructor points that base at the
 * preview model class.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_OpenGraphComposerPreviewModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once in the static block below and wrapped unmodifiable, so any put through it throws
     * UnsupportedOperationException.
     */
    static final Map<String, FbJsonField> graphQLFieldNameToJsonFieldMap;

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_OpenGraphComposerPreviewModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = graphQLFieldNameToJsonFieldMap.get(name);
        // A name found in the map wins; any other name, such as a key not listed here, goes to the
        // base lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("deduplication_key", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$OpenGraphComposerPreviewModel.class.getDeclaredField("deduplicationKey")));
        } catch (NoSuchFieldException e) {
            // getDeclaredField throws if the model field is renamed or removed; propagate rethrows
            // that unchecked, which fails class initialization.
            throw Throwables.propagate(e);
        }
        graphQLFieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
