/*
 * Maps the JSON keys of an ItemLinksModel onto its fields: deep_link_urls, store_id and title. The
 * static fieldMap is filled by reflection on declared fields and then frozen. getJsonField
 * resolves a name through fieldMap before deferring to FbJsonDeserializer, and getJsonFields
 * reports the union of both. The first static block registers an instance before fieldMap is
 * assigned, because static blocks execute in textual order.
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
 * Reads a ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds one entry per mapped JSON key and is unmodifiable after the static block below. It is
     * shared by every instance of this class.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.class, new ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelDeserializer());
    }

    public ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_ItemLinksModelDeserializer() {
        // Binds this deserializer to ItemLinksModel. This runs inside the registration block
        // above, at a point where fieldMap is still unassigned.
        init(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.class);
    }

    /**
     * Tracing a lookup: "store_id" returns the storeId field's wrapper, while "unknown" misses the
     * map and the result is whatever super.getJsonField returns.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * The copy is built on every call, so adding to the returned set never changes fieldMap.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("deep_link_urls", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.class.getDeclaredField("deepLinkUrls")));
            map.put("store_id", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.class.getDeclaredField("storeId")));
            // Here the JSON key and the field name are both title, which is the only key in this
            // table that needs no case conversion.
            map.put("title", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.class.getDeclaredField("title")));
        } catch (NoSuchFieldException e) {
            // Throwables.propagate rethrows the checked NoSuchFieldException unchecked, so a field
            // rename breaks class loading at once.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
