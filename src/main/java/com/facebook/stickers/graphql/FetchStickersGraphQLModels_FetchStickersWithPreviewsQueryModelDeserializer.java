/*
 * Maps the JSON form of a sticker with preview images onto FetchStickersWithPreviewsQueryModel.
 * Six keys, including "__type__" for the graphqlObjectType field, are bound to reflected fields in
 * a table built once when the class loads. A separate static block registers one instance with
 * GlobalAutoGenDeserializerCache. getJsonField consults the table before FbJsonDeserializer, and
 * getJsonFields merges both key sets.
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
 * Reads a FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * Keys are JSON names and values wrap the declared fields. The map is an unmodifiable view, so
     * put on it throws UnsupportedOperationException.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class, new FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelDeserializer());
    }

    public FetchStickersGraphQLModels_FetchStickersWithPreviewsQueryModelDeserializer() {
        init(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // The fallback happens only when the table has no entry, so "pack" resolves locally.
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
            // The JSON key "__type__" differs entirely from the Java name graphqlObjectType. The
            // serializer writes the same key, so the value round-trips.
            map.put("__type__", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class.getDeclaredField("id")));
            map.put("pack", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class.getDeclaredField("pack")));
            map.put("preview_image", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class.getDeclaredField("previewImage")));
            map.put("animated_image", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class.getDeclaredField("animatedImage")));
            map.put("thread_image", FbJsonField.jsonField(FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel.class.getDeclaredField("threadImage")));
        } catch (NoSuchFieldException e) {
            // One missing field aborts the whole table, so none of the six keys is available if a
            // single declared name changes.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
