/*
 * Lets the deserializer base fill the sticker tags query model from JSON. The key sticker_store
 * maps onto the field stickerStore. getJsonField checks fieldNameToJsonFieldMap before super.
 * getJsonFields returns this map's keys plus the base class's names in a new set. The map is
 * filled once, at class initialization.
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
 * Reads a FetchStickersGraphQLModels$FetchStickerTagsQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_FetchStickerTagsQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * One read-only entry, sticker_store, once the class has initialized.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$FetchStickerTagsQueryModel.class, new FetchStickersGraphQLModels_FetchStickerTagsQueryModelDeserializer());
    }

    public FetchStickersGraphQLModels_FetchStickerTagsQueryModelDeserializer() {
        init(FetchStickersGraphQLModels$FetchStickerTagsQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Local keys shadow any base class entry with the same name.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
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
            // JSON sticker_store fills Java stickerStore; a missing field makes getDeclaredField
            // throw, and the catch below turns that into a load failure.
            map.put("sticker_store", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickerTagsQueryModel.class.getDeclaredField("stickerStore")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
