/*
 * Resolves three JSON names, "cursor", "node" and "tag", to reflected fields of
 * PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel and registers a shared instance with
 * GlobalAutoGenDeserializerCache. Static blocks run in source order, so the instance is registered
 * before the table is assigned. Lookups try the table first and then the parent.
 */
package com.facebook.photos.data.protocol;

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
 * Reads a PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelDeserializer extends FbJsonDeserializer {
    /**
     * A read-only view; the HashMap behind it is referenced only inside the static block.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.class, new PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelDeserializer() {
        init(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the table's keys rather than returning them, so adding to the result leaves the
        // table intact.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each JSON name here matches its Java field name. getDeclaredField finds fields
            // declared on the model class itself, whatever their access, but not inherited ones.
            map.put("cursor", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.class.getDeclaredField("cursor")));
            map.put("node", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.class.getDeclaredField("node")));
            map.put("tag", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.class.getDeclaredField("tag")));
        } catch (NoSuchFieldException e) {
            // Rethrown unchecked, so a missing field stops class initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
