/*
 * Maps the twelve JSON keys of an edit-field model onto its fields through reflection so that a
 * generic reader can fill it. JSON keys are snake_case while the model fields are camelCase, so
 * each entry pairs the two names explicitly. The static block registers an instance in the global
 * cache, then builds the table once. getJsonField checks the table before the parent, and
 * getJsonFields merges both key sets.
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
 * Reads SuggestEditsModels$SuggestEditsFieldModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_SuggestEditsFieldModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds the twelve key-to-handle pairs. It is unmodifiable after the static block, so a later
     * put throws UnsupportedOperationException.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$SuggestEditsFieldModel.class, new SuggestEditsModels_SuggestEditsFieldModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // Each JSON key is paired with a differently spelled field name: "field_type" maps to
            // fieldType, and "add_street_text" maps to addStreetText. A new model field needs both
            // spellings added here and the same key added to the serializer.
            map.put("field_type", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("fieldType")));
            map.put("add_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("addText")));
            map.put("placeholder_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("placeholderText")));
            map.put("add_street_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("addStreetText")));
            map.put("add_city_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("addCityText")));
            map.put("add_zip_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("addZipText")));
            map.put("street_placeholder_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("streetPlaceholderText")));
            map.put("city_placeholder_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("cityPlaceholderText")));
            map.put("zip_placeholder_text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("zipPlaceholderText")));
            // Single-word keys such as "options" keep the same spelling on both sides. Only the
            // multi-word keys change case.
            map.put("selected_option", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("selectedOption")));
            map.put("crowdsourced_field", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("crowdsourcedField")));
            map.put("options", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsFieldModel.class.getDeclaredField("options")));
            fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Renaming any of the twelve model fields without changing its getDeclaredField string
            // throws NoSuchFieldException. propagate wraps it in a RuntimeException, and the whole
            // class then fails with ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = fieldNameToJsonFieldMap.get(key);
        // "field_type" resolves locally. A camelCase key such as "fieldType" is not in the map and
        // goes to super.getJsonField.
        return field == null ? super.getJsonField(key) : field;
    }

    /**
     * Static, so it hides the parent's method rather than overriding it. It returns a fresh set
     * holding the twelve snake_case keys plus the parent's keys, with duplicates collapsed.
     */
    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(fieldNameToJsonFieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        // A null parent result is skipped, leaving exactly the twelve local keys.
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public SuggestEditsModels_SuggestEditsFieldModelDeserializer() {
        init(SuggestEditsModels$SuggestEditsFieldModel.class);
    }
}
