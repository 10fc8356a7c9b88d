/*
 * Lets the deserializer base fill the sticker store model of the owned packs query from JSON. The
 * key owned_packs maps onto field ownedPacks. getJsonField consults fieldNameToJsonFieldMap before
 * super. getJsonFields returns a new set holding this map's keys plus the base class's names. The
 * map is filled once, during static initialization.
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
 * Reads a FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModelDeserializer extends FbJsonDeserializer {
    /**
     * Read-only after assignment; holds exactly one entry, owned_packs, once the class has
     * initialized.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel.class, new FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModelDeserializer());
    }

    public FetchStickersGraphQLModels_FetchOwnedStickerPacksQueryModel_StickerStoreModelDeserializer() {
        init(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Only names absent from the map reach super.getJsonField, so a base class entry with the
        // same key would be shadowed.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        // Merging into a copy keeps the shared static map and the base class's names unchanged.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // JSON key owned_packs fills Java field ownedPacks; a rename on the model side makes
            // getDeclaredField throw at class load.
            map.put("owned_packs", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel.class.getDeclaredField("ownedPacks")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
