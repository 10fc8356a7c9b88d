/*
 * Maps the JSON keys of a PageInfoModel, end_cursor and has_next_page, onto its endCursor and
 * hasNextPage fields. The map is built by reflection and frozen in a static block. getJsonField
 * resolves names through it before deferring to FbJsonDeserializer, and getJsonFields combines
 * both name sets. The registering static block comes first, so the instance it builds exists
 * before fieldMap is assigned.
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
 * Reads a ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelDeserializer extends FbJsonDeserializer {
    /**
     * This map is shared and unmodifiable after class initialization. Each entry links a JSON key
     * to a declared field.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel.class, new ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelDeserializer());
    }

    public ContextItemsQueryModels_ContextItemsQueryModel_EntityCardContextItemsModel_PageInfoModelDeserializer() {
        init(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel.class);
    }

    /**
     * For example, "has_next_page" resolves to the hasNextPage field and "end_cursor" to
     * endCursor. Unknown keys go to super.getJsonField.
     */
    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    /**
     * The returned set is new on every call, so changing it leaves fieldMap untouched.
     */
    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("end_cursor", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel.class.getDeclaredField("endCursor")));
            // The key has_next_page is the snake_case form of the field name hasNextPage.
            map.put("has_next_page", FbJsonField.jsonField(ContextItemsQueryModels$ContextItemsQueryModel$EntityCardContextItemsModel$PageInfoModel.class.getDeclaredField("hasNextPage")));
        } catch (NoSuchFieldException e) {
            // If either field is missing, class initialization fails with an unchecked exception.
            throw Throwables.propagate(e);
        }
        // Only this read-only view is stored, so the table cannot change after this line.
        fieldMap = Collections.unmodifiableMap(map);
    }
}
