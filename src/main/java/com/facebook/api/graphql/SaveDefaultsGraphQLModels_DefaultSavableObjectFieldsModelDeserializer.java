/*
 * Gives the JSON reader a fixed table from key to reflected field of the plain savable object
 * model, whose savedCollection is the collection model without extra fields. The first static
 * block registers an instance with GlobalAutoGenDeserializerCache, and the second fills the table.
 * Lookups check the table first, then the base class.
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
 * Reads a SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class SaveDefaultsGraphQLModels_DefaultSavableObjectFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // Static blocks run in order, so the table below is not yet assigned when this instance is
        // constructed and registered.
        GlobalAutoGenDeserializerCache.register(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel.class, new SaveDefaultsGraphQLModels_DefaultSavableObjectFieldsModelDeserializer());
    }

    public SaveDefaultsGraphQLModels_DefaultSavableObjectFieldsModelDeserializer() {
        init(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a fresh HashSet on each call, holding the five keys here plus the base class's
        // names, with repeated names collapsed. The base call is qualified by class so it reaches
        // FbJsonDeserializer's static version rather than this method itself.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("__type__", FbJsonField.jsonField(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel.class.getDeclaredField("id")));
            map.put("has_viewer_saved", FbJsonField.jsonField(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel.class.getDeclaredField("hasViewerSaved")));
            map.put("viewer_saved_state", FbJsonField.jsonField(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel.class.getDeclaredField("viewerSavedState")));
            map.put("saved_collection", FbJsonField.jsonField(SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel.class.getDeclaredField("savedCollection")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Wrapped read-only because the field is public; the local map is not reachable anywhere
        // else.
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
