/*
 * Maps two JSON names, "id" and "is_messenger_only", to the model's id and isMessengerOnly fields,
 * and registers a shared deserializer instance for the model class at class load. Local names are
 * resolved from an unmodifiable map, and all other names go to the base deserializer.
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
 * Reads a FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModel_NodesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Executes before the map-building block further down, so fieldNameToJsonFieldMap is null
        // while this constructor runs.
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel.class, new FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModel_NodesModelDeserializer());
    }

    public FetchStickersGraphQLModels_FetchDownloadedStickerPackIdsQueryModel_StickerStoreModel_TrayPacksModel_NodesModelDeserializer() {
        init(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Example: "is_messenger_only" returns the isMessengerOnly entry, while the camel-case
        // "isMessengerOnly" is not a local key and goes to the base lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the two local keys into a new set and adds the base's names; duplicate names
        // collapse because the result is a set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Both reflective lookups share one try, so if either field is missing neither entry
            // is kept, and class initialization fails through the rethrow below.
            map.put("id", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel.class.getDeclaredField("id")));
            map.put("is_messenger_only", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel.class.getDeclaredField("isMessengerOnly")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Assigned only after both puts succeed.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
