/*
 * Deserializer for SuggestEditsModels$CrowdsourcedFieldModel, registered with
 * GlobalAutoGenDeserializerCache when the class loads. Its map translates snake_case JSON names to
 * camelCase model fields: is_crowdsourceable to isCrowdsourceable and user_values to userValues.
 * getJsonField falls back to FbJsonDeserializer for names the map does not hold.
 */
package com.facebook.crowdsourcing.protocol.graphql;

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
 * Reads SuggestEditsModels$CrowdsourcedFieldModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_CrowdsourcedFieldModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$CrowdsourcedFieldModel.class, new SuggestEditsModels_CrowdsourcedFieldModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // The JSON name and the Java field name differ here, so renaming either side means
            // changing this line. getDeclaredField takes the Java name.
            map.put("is_crowdsourceable", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel.class.getDeclaredField("isCrowdsourceable")));
            map.put("user_values", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel.class.getDeclaredField("userValues")));
            fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // If either field is missing, the rethrown exception leaves the map unassigned and
            // fails class initialization.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        // Lookups use the JSON name: "user_values" hits, while "userValues" is not a key and goes
        // to the parent.
        FbJsonField field = fieldNameToJsonFieldMap.get(key);
        return field == null ? super.getJsonField(key) : field;
    }

    /**
     * Returns JSON names, not Java field names, in a new set on each call.
     */
    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(fieldNameToJsonFieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public SuggestEditsModels_CrowdsourcedFieldModelDeserializer() {
        init(SuggestEditsModels$CrowdsourcedFieldModel.class);
    }
}
