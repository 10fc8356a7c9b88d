/*
 * Maps the JSON keys "nodes" and "page_info" to the Java fields of a PeopleYouMayKnowModel, for
 * FbJsonDeserializer. Loading the class registers one instance with GlobalAutoGenDeserializerCache
 * and then fills fieldNameToJsonFieldMap. getJsonField prefers that map over the base class, and
 * getJsonFields merges both key sets.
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
 * Reads a FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelDeserializer extends FbJsonDeserializer {
    /**
     * Two entries after init, and it cannot be changed afterwards.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This instance exists before the map is assigned, as the map block comes later in source
        // order.
        GlobalAutoGenDeserializerCache.register(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel.class, new FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelDeserializer());
    }

    public FetchPeopleYouMayKnowGraphQLModels_PeopleYouMayKnowQueryModel_PeopleYouMayKnowModelDeserializer() {
        init(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // "page_info" resolves to the pageInfo field and "nodes" to nodes; any other key is passed
        // to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // A fresh copy each call, with this class's keys plus the base class's.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Here the JSON key and the Java field name are the same.
            map.put("nodes", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel.class.getDeclaredField("nodes")));
            // Here the key is snake_case and the Java field camelCase; both sides must change
            // together.
            map.put("page_info", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PeopleYouMayKnowQueryModel$PeopleYouMayKnowModel.class.getDeclaredField("pageInfo")));
        } catch (NoSuchFieldException e) {
            // If either field is missing, neither entry is kept, because the assignment below
            // never runs and class init fails.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
