/*
 * Maps six JSON keys of a sticker-tag node onto NodesModel fields, and registers one instance of
 * this deserializer for that class with GlobalAutoGenDeserializerCache when the class loads.
 * getJsonField answers from that table and otherwise asks FbJsonDeserializer, and getJsonFields
 * returns both name sets merged. The table is built once in a static block and is not changed
 * afterwards.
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
 * Reads a FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelDeserializer extends FbJsonDeserializer {
    /**
     * Keys are JSON names and values wrap the reflected Java fields. The two differ for snake_case
     * keys, so "is_featured" resolves to isFeatured.
     */
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class, new FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelDeserializer());
    }

    public FetchStickersGraphQLModels_FetchStickerTagsQueryModel_StickerStoreModel_StickerTagsModel_NodesModelDeserializer() {
        init(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Only a null lookup result triggers the fallback, so a local entry takes precedence over
        // a base-class entry with the same name.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh mutable copy on each call, so callers may change the result without
        // affecting jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class.getDeclaredField("name")));
            // getDeclaredField takes the Java name, not the JSON key. Renaming colorCode in the
            // model without updating this string makes class loading fail.
            map.put("color_code", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class.getDeclaredField("colorCode")));
            map.put("is_featured", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class.getDeclaredField("isFeatured")));
            map.put("order", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class.getDeclaredField("order")));
            map.put("thumbnail_image", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel.class.getDeclaredField("thumbnailImage")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the checked exception as an unchecked one. Thrown from
            // a static initializer, it reaches callers as ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
