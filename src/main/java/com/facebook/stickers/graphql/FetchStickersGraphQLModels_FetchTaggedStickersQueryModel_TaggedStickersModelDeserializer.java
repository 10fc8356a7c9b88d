/*
 * Maps the JSON key nodes onto the model's nodes field through a read-only table that is built by
 * reflection when the class loads. It also registers one instance of this deserializer for the
 * model class in the global cache. getJsonField checks the table first, and getJsonFields merges
 * its keys with the base class's names.
 */
package com.facebook.stickers.graphql;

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
 * Reads a FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_FetchTaggedStickersQueryModel_TaggedStickersModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Because static initializers run top to bottom, this registration comes before
        // fieldNameToJsonFieldMap is assigned.
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel.class, new FetchStickersGraphQLModels_FetchTaggedStickersQueryModel_TaggedStickersModelDeserializer());
    }

    public FetchStickersGraphQLModels_FetchTaggedStickersQueryModel_TaggedStickersModelDeserializer() {
        init(FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: nodes returns the nodes entry, and an unlisted key such as id goes to
        // super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("nodes", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel.class.getDeclaredField("nodes")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Wrapping the map as unmodifiable keeps callers from adding keys to the shared static
        // table.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
