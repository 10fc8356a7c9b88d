/*
 * Reads the sticker pack fields model from JSON by mapping seventeen keys onto its declared fields
 * through reflection. A static block registers an instance in GlobalAutoGenDeserializerCache. A
 * second static block, run afterwards, fills jsonFieldMap. getJsonField answers from that map and
 * passes misses to FbJsonDeserializer, and getJsonFields returns the union of both name sets.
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
 * Reads a FetchStickersGraphQLModels$StickerPackFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_StickerPackFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Same role as fieldNameToJsonFieldMap in the sibling deserializers, under a different name;
     * anything reading it by name must use jsonFieldMap.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Java runs static blocks in source order, so this instance is built while jsonFieldMap is
        // still null.
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$StickerPackFieldsModel.class, new FetchStickersGraphQLModels_StickerPackFieldsModelDeserializer());
    }

    public FetchStickersGraphQLModels_StickerPackFieldsModelDeserializer() {
        init(FetchStickersGraphQLModels$StickerPackFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, "can_download" returns the canDownload entry, while an unlisted key returns
        // whatever super.getJsonField gives.
        FbJsonField field = jsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The copy holds this table's seventeen keys plus the base class names, with duplicates
        // collapsed by the set.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("artist", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("artist")));
            map.put("can_download", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("canDownload")));
            map.put("copyrights", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("copyrights")));
            map.put("description", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("description")));
            map.put("id", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("id")));
            map.put("in_sticker_tray", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("inStickerTray")));
            map.put("is_auto_downloadable", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("isAutoDownloadable")));
            map.put("is_featured", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("isFeatured")));
            map.put("is_messenger_only", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("isMessengerOnly")));
            map.put("is_promoted", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("isPromoted")));
            map.put("name", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("name")));
            map.put("preview_image", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("previewImage")));
            map.put("price", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("price")));
            map.put("stickers", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("stickers")));
            map.put("thumbnail_image", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("thumbnailImage")));
            map.put("tray_button", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("trayButton")));
            map.put("updated_time", FbJsonField.jsonField(FetchStickersGraphQLModels$StickerPackFieldsModel.class.getDeclaredField("updatedTime")));
        } catch (NoSuchFieldException e) {
            // If any one of the seventeen fields is missing, the whole block aborts, and class
            // initialization fails without a partial map.
            throw Throwables.propagate(e);
        }
        // Made read-only so lookups stay fixed for every instance that shares this static table.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
