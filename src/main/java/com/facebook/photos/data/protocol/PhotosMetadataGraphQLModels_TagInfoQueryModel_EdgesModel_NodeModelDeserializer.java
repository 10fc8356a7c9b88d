/*
 * Resolves JSON names to reflected fields of
 * PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel through a frozen table. It
 * registers a shared instance with GlobalAutoGenDeserializerCache when the class initializes, with
 * the registration block running before the table block. getJsonField uses the table before the
 * parent, and getJsonFields merges both key sets.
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
 * Reads a PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned once, at the end of the second static block.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel.class, new PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModel_NodeModelDeserializer());
    }

    public PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModel_NodeModelDeserializer() {
        init(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, "__type__" is found here and yields the graphqlObjectType field; an
        // unlisted name is passed to the parent.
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
            // The JSON key "__type__" differs from its Java field, graphqlObjectType; "id" and
            // "name" match their fields.
            map.put("__type__", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            // A field missing from the model is rethrown unchecked, which fails class
            // initialization.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
