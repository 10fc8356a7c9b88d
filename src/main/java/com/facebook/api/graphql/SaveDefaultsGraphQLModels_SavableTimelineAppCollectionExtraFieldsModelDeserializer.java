/*
 * Binds the ten JSON keys of the collection-with-extra-fields model to its declared fields by
 * reflection, and getJsonField consults that table before the base class. Initialization order
 * matters: the registration block runs first and constructs an instance, and only then does the
 * second block assign fieldNameToJsonFieldMap. Keys are snake_case, for example
 * "curation_nux_message" for curationNuxMessage.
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
 * Reads a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelDeserializer extends FbJsonDeserializer {
    /**
     * Unlike in the sibling deserializers, this table is named in camel case. It is assigned once
     * by the last static block and read by both lookup methods.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelDeserializer());
    }

    public SaveDefaultsGraphQLModels_SavableTimelineAppCollectionExtraFieldsModelDeserializer() {
        // Passes the model class to the base init; this constructor runs during the first static
        // block.
        init(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying the key set keeps the returned set writable without touching the read-only
        // table; with ten distinct keys here, the result holds at least ten names.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("url", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("url")));
            map.put("curation_nux_message", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("curationNuxMessage")));
            map.put("view_collection_prompt", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("viewCollectionPrompt")));
            map.put("new_item_default_privacy", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("newItemDefaultPrivacy")));
            map.put("add_item_action_info", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("addItemActionInfo")));
            map.put("added_item_state_info", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("addedItemStateInfo")));
            map.put("remove_item_action_info", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("removeItemActionInfo")));
            map.put("saved_dashboard_section", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("savedDashboardSection")));
            // id and name are put last, but the order has no effect, because a HashMap keeps no
            // insertion order.
            map.put("id", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            // If any of the ten getDeclaredField calls fails, class initialization aborts with an
            // unchecked exception, so every string here must exactly equal a model field name.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
