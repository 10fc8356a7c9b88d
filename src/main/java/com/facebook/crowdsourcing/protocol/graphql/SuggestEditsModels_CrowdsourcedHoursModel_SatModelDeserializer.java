/*
 * Maps the JSON names "start" and "end" to the same-named fields of
 * SuggestEditsModels$CrowdsourcedHoursModel$SatModel, with one instance registered in
 * GlobalAutoGenDeserializerCache when the class initializes. Unknown names go to
 * FbJsonDeserializer, and getJsonFields returns a fresh set holding both tables' names.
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
 * Reads SuggestEditsModels$CrowdsourcedHoursModel$SatModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_CrowdsourcedHoursModel_SatModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FbJsonField_CrowdsourcedHoursModel_SatModel_FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // This runs first in the static block, so the constructor's init call happens before the
        // field-name table exists.
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.class, new SuggestEditsModels_CrowdsourcedHoursModel_SatModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // getDeclaredField needs the exact Java field name, so renaming the model's field
            // makes class initialization fail here.
            map.put("start", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.class.getDeclaredField("start")));
            map.put("end", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.class.getDeclaredField("end")));
            FbJsonField_CrowdsourcedHoursModel_SatModel_FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Checked reflection exceptions are wrapped in a RuntimeException by
            // Throwables.propagate, and unchecked ones pass through unchanged.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = FbJsonField_CrowdsourcedHoursModel_SatModel_FIELD_NAME_TO_JSON_FIELD_MAP.get(key);
        // For example, "start" returns this table's entry, while a key like "x" is answered by the
        // parent.
        return field == null ? super.getJsonField(key) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(FbJsonField_CrowdsourcedHoursModel_SatModel_FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public SuggestEditsModels_CrowdsourcedHoursModel_SatModelDeserializer() {
        init(SuggestEditsModels$CrowdsourcedHoursModel$SatModel.class);
    }
}
