/*
 * Lets a generic deserializer fill the timeline-context items model by mapping the JSON name
 * "nodes" to a reflective handle on the model's field. The static block runs once, when the class
 * is initialized: it registers an instance in the global cache, builds the map, then wraps it
 * read-only. getJsonField checks this map before the inherited lookup.
 */
package com.facebook.friends.protocol;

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
 * Deserializer for FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelDeserializer extends FbJsonDeserializer {

    public final static Map<String, FbJsonField> jsonFieldMap;
    static {
        GlobalAutoGenDeserializerCache.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelDeserializer());

        Map<String, FbJsonField> fieldMap;
        try {
            fieldMap = Maps.newHashMap();
            fieldMap.put("nodes", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel.class.getDeclaredField("nodes"), FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel.class));

        } catch(Exception exception) {
            // Rethrown unchecked, so a missing field aborts class initialization instead of
            // leaving jsonFieldMap unassigned.
            throw Throwables.propagate(exception);
        }
        jsonFieldMap = Collections.unmodifiableMap(fieldMap);
    }

    @Override
    public final FbJsonField getJsonField(String identifier) {
        FbJsonField field = jsonFieldMap.get(identifier);
        // A known name such as "nodes" returns the local entry; any other name, say "id", falls
        // through to the superclass lookup.
        return field == null ? super.getJsonField(identifier) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> result = Sets.newHashSet();
        result.addAll(jsonFieldMap.keySet());
        // getJsonFields is static, so the superclass version is called by name; its result may be
        // null, hence the check, and callers get a fresh set they may change.
        Set<String> superFields = FbJsonDeserializer.getJsonFields();
        if (superFields != null) {
            result.addAll(superFields);
        }
        return result;
    }

    public FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelDeserializer() {
        init(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel.class);
    }
}
