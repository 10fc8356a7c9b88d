/*
 * Maps "name" and "tip" to the added-item-state model's fields by reflection, mirroring the
 * add-item action-info deserializer, and registers an instance for the model class. Initialization
 * runs registration first and table construction second. Lookups try this table before the base
 * class.
 */
package com.facebook.api.graphql;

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
 * Reads a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddedItemStateInfoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // At this point FIELD_NAME_TO_JSON_FIELD_MAP is still unassigned, because the table block
        // below runs after this one.
        GlobalAutoGenDeserializerCache.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddedItemStateInfoModelDeserializer());
    }

    public SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModel_AddedItemStateInfoModelDeserializer() {
        init(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Each call builds a new HashSet, so callers may change the result; it holds name, tip and
        // whatever the base class lists.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("name", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel.class.getDeclaredField("name")));
            // Both keys point at fields of this model class, not at the add-item action model's
            // fields of the same names.
            map.put("tip", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel$AddedItemStateInfoModel.class.getDeclaredField("tip")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Published read-only only after both entries succeed; on failure the field is never
        // assigned.
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
