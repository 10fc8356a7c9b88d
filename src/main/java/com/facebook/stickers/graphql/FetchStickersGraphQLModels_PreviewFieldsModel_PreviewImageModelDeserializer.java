/*
 * Maps the JSON key "uri" onto the uri field of the preview image model for FbJsonDeserializer.
 * The table is built by reflection in a static block and then made read-only. getJsonField looks
 * names up there first and otherwise defers to the superclass, and getJsonFields returns the local
 * key merged with the base names.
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
 * Reads a FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelDeserializer extends FbJsonDeserializer {
    /**
     * One entry, "uri", shared by all lookups and never modified after initialization.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the table block, so the instance is constructed while the table is still
        // null.
        GlobalAutoGenDeserializerCache.register(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class, new FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelDeserializer());
    }

    public FetchStickersGraphQLModels_PreviewFieldsModel_PreviewImageModelDeserializer() {
        // Names the model type that the base class will fill.
        init(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // "uri" is served from the map; any other name, such as "height", falls back to
        // super.getJsonField.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies "uri" into a new HashSet and adds the base names, so the caller can edit the
        // result.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // JSON key and Java field share the name uri.
            map.put("uri", FbJsonField.jsonField(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class.getDeclaredField("uri")));
        } catch (NoSuchFieldException e) {
            // A missing uri field becomes an unchecked error during class initialization.
            throw Throwables.propagate(e);
        }
        // Frozen so the public table cannot be altered after setup.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
