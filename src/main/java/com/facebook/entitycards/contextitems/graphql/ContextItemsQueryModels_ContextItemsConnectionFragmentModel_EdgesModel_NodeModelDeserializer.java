/*
 * Resolves the eight JSON keys of a context-item node to the node model's fields. When the class
 * loads, it registers an instance in the global deserializer cache and builds a read-only map from
 * snake_case keys to camelCase fields. getJsonField checks that map first and passes other names
 * to the base class, and getJsonFields reports the names from both.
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
 * Reads a ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned exactly once, after all eight puts succeed.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Runs before the map block below, because static initializers execute top to bottom.
        GlobalAutoGenDeserializerCache.register(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class, new ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelDeserializer());
    }

    public ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelDeserializer() {
        init(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // For example, "title_color" returns the titleColor field, while "titleColor" is not a key
        // here and goes to the base lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying into a new set is needed because fieldMap's key set is unmodifiable and addAll
        // on it would throw.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The keys are snake_case and the fields camelCase, so each pair is spelled out, such
            // as "fallback_url" to fallbackUrl.
            map.put("fallback_url", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("fallbackUrl")));
            map.put("icon", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("icon")));
            map.put("item_links", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("itemLinks")));
            map.put("item_type", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("itemType")));
            map.put("logging_param", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("loggingParam")));
            // The subtitle's field type comes from a shared package, but the entry is resolved the
            // same way.
            map.put("subtitle", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("subtitle")));
            map.put("title", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("title")));
            // A wrong field name anywhere in this block throws NoSuchFieldException and skips
            // every later put.
            map.put("title_color", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("titleColor")));
        } catch (NoSuchFieldException e) {
            // Any failure aborts class initialisation, so the deserializer never runs with a
            // partial map.
            throw Throwables.propagate(e);
        }
        // Wrapping the map blocks later edits to the shared table.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
