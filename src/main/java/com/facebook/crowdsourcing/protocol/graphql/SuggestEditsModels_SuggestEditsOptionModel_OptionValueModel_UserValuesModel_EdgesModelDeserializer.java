/*
 * Describes the edge model to FbJsonDeserializer so that a JSON object's "node" key lands in the
 * model's node field. Loading the class registers one instance in GlobalAutoGenDeserializerCache
 * and builds fieldMap. getJsonField and getJsonFields then read that map, and the constructor
 * tells the base class which model type it fills.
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
 * Reads SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel from JSON: each JSON name maps to the model field of that name.
 */
public class SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds one entry, "node", wrapped unmodifiable so later callers cannot add keys.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel.class, new SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelDeserializer());
        try {
            Map<String, FbJsonField> map = Maps.newHashMap();
            map.put("node", FbJsonField.jsonField(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel.class.getDeclaredField("node")));
            fieldMap = Collections.unmodifiableMap(map);
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
    }

    @Override
    public final FbJsonField getJsonField(String key) {
        FbJsonField field = fieldMap.get(key);
        return field == null ? super.getJsonField(key) : field;
    }

    /**
     * Returns a fresh set on each call: the local key plus the base class's static set when that
     * is not null. With a parent set of {"x"}, for example, the result is {"node","x"}.
     */
    public static Set<String> getJsonFields() {
        Set<String> fields = Sets.newHashSet();
        fields.addAll(fieldMap.keySet());
        Set<String> parentFields = FbJsonDeserializer.getJsonFields();
        if (parentFields != null) {
            fields.addAll(parentFields);
        }
        return fields;
    }

    public SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelDeserializer() {
        // init receives the model class that the FbJsonField entries were reflected from.
        init(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel.class);
    }
}
