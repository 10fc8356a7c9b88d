/*
 * Maps the sixteen JSON keys of the node model onto its fields, named photo, city, page, street,
 * zip, parentPlace, mon through sun, hoursType, text and graphqlObjectType. Class loading
 * registers an instance with GlobalAutoGenDeserializerCache and then fills fieldNameToJsonFieldMap
 * through reflection. getJsonField consults that map before deferring to FbJsonDeserializer, and
 * getJsonFields joins its keys with the base set. Three keys differ from their field names, so the
 * map, not the naming, decides where a value lands.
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
 * Reads SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Unmodifiable map from JSON key to reflected field; the keys are the wire names, so
     * "parent_place" is the key and parentPlace the field.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class, new SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModel_NodeModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            // The "__type__" key fills graphqlObjectType, the one entry whose JSON name shares
            // nothing with its field name; the serializer writes the same key back.
            map.put("__type__", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("graphqlObjectType")));
            map.put("photo", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("photo")));
            map.put("city", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("city")));
            map.put("page", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("page")));
            // Seven entries, mon through sun, each with a key equal to its field name.
            map.put("mon", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("mon")));
            map.put("tue", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("tue")));
            map.put("wed", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("wed")));
            map.put("thu", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("thu")));
            map.put("fri", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("fri")));
            map.put("sat", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("sat")));
            map.put("sun", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("sun")));
            // Underscored keys map to camel-case fields here and on the next line.
            map.put("parent_place", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("parentPlace")));
            map.put("hours_type", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("hoursType")));
            map.put("street", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("street")));
            map.put("zip", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("zip")));
            map.put("text", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class.getDeclaredField("text")));
            // The map is published only once every getDeclaredField call has succeeded; any
            // missing field aborts class initialisation through the catch below.
            fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            // Checked reflection exceptions become unchecked here so the static block compiles;
            // the error then surfaces when the class is first used.
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = fieldNameToJsonFieldMap.get(key);
        // For a key such as "zip" the local entry is returned; a key absent from the map, say
        // "id", goes to the superclass.
        return field == null ? super.getJsonField(key) : field;
    }

    /**
     * Builds a new set on each call from the sixteen local keys and the base class's static key
     * set, skipping the latter when it is null.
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

    public SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModel_NodeModelDeserializer() {
        init(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel$NodeModel.class);
    }
}
