/*
 * Maps each JSON key of the curation flow model to one of the model's fields, by reflection, once,
 * when the class loads. getJsonField looks a key up in that map and defers to the base class for
 * any other name. getJsonFields gives the union of both name sets. Loading the class also
 * registers one instance in the global cache under the model class.
 */
package com.facebook.feed.protocol;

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
 * Reads a FetchCurationFlowGraphQLModels$FetchCurationFlowModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchCurationFlowGraphQLModels_FetchCurationFlowModelDeserializer extends FbJsonDeserializer {
    /**
     * Keys are JSON names and values wrap the model's declared fields; the map cannot be changed
     * once the class has loaded.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run top to bottom, so this registration, and the constructor's init call,
        // run before fieldNameToJsonFieldMap below is assigned.
        GlobalAutoGenDeserializerCache.register(FetchCurationFlowGraphQLModels$FetchCurationFlowModel.class, new FetchCurationFlowGraphQLModels_FetchCurationFlowModelDeserializer());
    }

    public FetchCurationFlowGraphQLModels_FetchCurationFlowModelDeserializer() {
        init(FetchCurationFlowGraphQLModels$FetchCurationFlowModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A key found here wins over any base mapping of the same name; any other key, for example
        // one only the base class knows, goes to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh mutable copy on each call, so callers may change it without touching the map; a
        // name found in both sets appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField looks fields up by their Java name, so "__type__" fills
            // graphqlObjectType; renaming that field in the model breaks this when the class
            // loads.
            map.put("__type__", FbJsonField.jsonField(FetchCurationFlowGraphQLModels$FetchCurationFlowModel.class.getDeclaredField("graphqlObjectType")));
            map.put("feed_curation_flow_step", FbJsonField.jsonField(FetchCurationFlowGraphQLModels$FetchCurationFlowModel.class.getDeclaredField("feedCurationFlowStep")));
        } catch (NoSuchFieldException e) {
            // A missing field becomes an unchecked exception thrown from the static block, so the
            // class fails to load instead of reading JSON with a gap.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
