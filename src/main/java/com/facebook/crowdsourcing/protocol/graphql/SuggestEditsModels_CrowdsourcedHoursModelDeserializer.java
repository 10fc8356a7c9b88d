/*
 * Deserializer for SuggestEditsModels$CrowdsourcedHoursModel, registered with
 * GlobalAutoGenDeserializerCache when the class loads. Its map holds eight JSON names, the seven
 * three-letter keys mon, tue, wed, thu, fri, sat and sun plus hours_type. Each is tied to the
 * model field of the matching Java name. getJsonField answers from the map and defers other names
 * to FbJsonDeserializer.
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
 * Reads SuggestEditsModels$CrowdsourcedHoursModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_CrowdsourcedHoursModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds eight entries and is read-only once the static block has wrapped it.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // The instance is registered before the map is assigned, so the map is still null while it
        // is built.
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$CrowdsourcedHoursModel.class, new SuggestEditsModels_CrowdsourcedHoursModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            map.put("fri", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("fri")));
            // This is the only entry whose JSON name differs from its field: hours_type maps to
            // hoursType.
            map.put("hours_type", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("hoursType")));
            map.put("mon", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("mon")));
            map.put("sat", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("sat")));
            map.put("sun", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("sun")));
            map.put("thu", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("thu")));
            map.put("tue", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("tue")));
            map.put("wed", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedHoursModel.class.getDeclaredField("wed")));
            fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Any missing field aborts initialization of this class with the rethrown exception,
            // and no map is assigned.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        // Example: "sat" returns its handle, while "hoursType" is not a key, so the parent
        // answers.
        FbJsonField field = fieldNameToJsonFieldMap.get(key);
        return field == null ? super.getJsonField(key) : field;
    }

    /**
     * A new set per call holds the eight names plus any parent names; null from the parent adds
     * nothing.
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

    public SuggestEditsModels_CrowdsourcedHoursModelDeserializer() {
        init(SuggestEditsModels$CrowdsourcedHoursModel.class);
    }
}
