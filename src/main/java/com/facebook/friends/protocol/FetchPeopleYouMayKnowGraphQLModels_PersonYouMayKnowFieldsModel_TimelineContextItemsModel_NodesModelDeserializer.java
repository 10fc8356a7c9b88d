/*
 * Maps the JSON name "title" to a reflective handle on the nodes model's field, so a generic
 * deserializer can fill that model. When the class is initialized, the static block registers an
 * instance in the global cache, builds the one-entry map and freezes it. Field lookups try this
 * map first and then the inherited one.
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
 * Deserializer for FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelDeserializer extends FbJsonDeserializer {

    /**
     * Assigned once in the static block and read-only afterwards.
     */
    public final static Map<String, FbJsonField> jsonFieldMap;
    static {
        GlobalAutoGenDeserializerCache.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelDeserializer());

        Map<String, FbJsonField> fieldMap;
        try {
            fieldMap = Maps.newHashMap();
            // Unlike the parent's "nodes" entry, no extra class is passed here; getDeclaredField
            // still throws if the model lacks a field named title.
            fieldMap.put("title", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel.class.getDeclaredField("title")));

        } catch(Exception exception) {
            throw Throwables.propagate(exception);
        }
        jsonFieldMap = Collections.unmodifiableMap(fieldMap);
    }

    @Override
    public final FbJsonField getJsonField(String identifier) {
        FbJsonField field = jsonFieldMap.get(identifier);
        // "title" resolves locally; an unknown name such as "text" is left to the superclass.
        return field == null ? super.getJsonField(identifier) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> result = Sets.newHashSet();
        result.addAll(jsonFieldMap.keySet());
        // The superclass set may be null and is then skipped, so the result holds at least
        // "title".
        Set<String> superFields = FbJsonDeserializer.getJsonFields();
        if (superFields != null) {
            result.addAll(superFields);
        }
        return result;
    }

    public FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelDeserializer() {
        init(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel.class);
    }
}
