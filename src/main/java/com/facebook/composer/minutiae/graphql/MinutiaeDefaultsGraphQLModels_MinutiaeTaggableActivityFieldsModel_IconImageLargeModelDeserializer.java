/*
 * Maps the JSON key uri to the uri field of the large icon image model, and registers an instance
 * in GlobalAutoGenDeserializerCache when the class is initialized. The table has the same single
 * entry as the glyph model's table, but it points at a field of a different class.
 */
package com.facebook.composer.minutiae.graphql;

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
 * Reads a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_IconImageLargeModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run top to bottom, so this instance is built before
        // fieldNameToJsonFieldMap is assigned in the block below.
        GlobalAutoGenDeserializerCache.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_IconImageLargeModelDeserializer());
    }

    public MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_IconImageLargeModelDeserializer() {
        init(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: uri returns the local field, while a name such as id is not in the table and
        // goes to the superclass.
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
            map.put("uri", FbJsonField.jsonField(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel.class.getDeclaredField("uri")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // The table is read-only from here on, and the HashMap itself is never exposed.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
