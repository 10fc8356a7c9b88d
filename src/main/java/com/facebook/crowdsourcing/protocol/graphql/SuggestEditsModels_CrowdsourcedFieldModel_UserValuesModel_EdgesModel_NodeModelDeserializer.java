/*
 * Deserializer for SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel,
 * the widest model in this set. Loading the class registers an instance with
 * GlobalAutoGenDeserializerCache and then builds one unmodifiable map of sixteen JSON names to
 * reflected model fields; most names equal their Java field names. getJsonField consults that map
 * first and defers to FbJsonDeserializer for anything else. getJsonFields reports the union of
 * both name sets.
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
 * Reads SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds sixteen entries after the static block. It is read-only because the HashMap is wrapped
     * in an unmodifiable view.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This runs first, so the registered instance exists before the map is assigned.
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class, new SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // Entries are independent, and HashMap order does not matter because lookups are by
            // key. Each getDeclaredField call needs a field of exactly that Java name on
            // NodeModel.
            map.put("city", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("city")));
            map.put("fri", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("fri")));
            // Here the JSON name "__type__" maps to the Java field graphqlObjectType, so the key
            // and the field name must not be confused.
            map.put("__type__", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("graphqlObjectType")));
            // snake_case JSON names map to camelCase fields: hours_type to hoursType here, and
            // parent_place to parentPlace below.
            map.put("hours_type", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("hoursType")));
            map.put("mon", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("mon")));
            map.put("page", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("page")));
            map.put("parent_place", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("parentPlace")));
            map.put("photo", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("photo")));
            map.put("sat", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("sat")));
            map.put("street", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("street")));
            map.put("sun", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("sun")));
            map.put("text", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("text")));
            map.put("thu", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("thu")));
            map.put("tue", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("tue")));
            map.put("wed", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("wed")));
            map.put("zip", FbJsonField.jsonField(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("zip")));
            fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // The first missing field aborts the whole block. The map stays unassigned and class
            // initialization fails, so a partial map is never visible.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        // Example: "parent_place" returns its handle, while "parentPlace" is not a key and is
        // answered by the parent.
        FbJsonField field = fieldNameToJsonFieldMap.get(key);
        return field == null ? super.getJsonField(key) : field;
    }

    /**
     * The sixteen own names plus any the parent reports are merged into a new HashSet; a null
     * parent set is skipped.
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

    public SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModel_EdgesModel_NodeModelDeserializer() {
        init(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel$EdgesModel$NodeModel.class);
    }
}
