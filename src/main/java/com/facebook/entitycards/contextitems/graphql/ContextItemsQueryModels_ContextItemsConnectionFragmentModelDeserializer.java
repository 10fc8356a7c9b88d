/*
 * Maps JSON keys to the connection-fragment model's fields for the shared JSON reader. Loading the
 * class registers an instance globally and builds a read-only key-to-field table, and getJsonField
 * checks that table before falling back to the base deserializer.
 */
package com.facebook.entitycards.contextitems.graphql;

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
 * Reads a ContextItemsQueryModels$ContextItemsConnectionFragmentModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ContextItemsQueryModels_ContextItemsConnectionFragmentModelDeserializer extends FbJsonDeserializer {
    /**
     * Built once in the later static block and shared read-only by all instances.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run in source order, so this instance is built before fieldMap is
        // assigned.
        GlobalAutoGenDeserializerCache.register(ContextItemsQueryModels$ContextItemsConnectionFragmentModel.class, new ContextItemsQueryModels_ContextItemsConnectionFragmentModelDeserializer());
    }

    public ContextItemsQueryModels_ContextItemsConnectionFragmentModelDeserializer() {
        init(ContextItemsQueryModels$ContextItemsConnectionFragmentModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // Keys not listed here, meaning anything other than "edges", go to the base class lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // This makes a fresh HashSet on every call, because fieldMap is unmodifiable and addAll on
        // its key set would throw.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Reflection ties the key "edges" to the model field of the same name; renaming that
            // field throws NoSuchFieldException.
            map.put("edges", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel.class.getDeclaredField("edges")));
        } catch (NoSuchFieldException e) {
            // The exception is rethrown unchecked; thrown from a static initializer, it fails
            // class loading with ExceptionInInitializerError.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
