/*
 * Registers a deserializer for the slide title model when the class loads, and maps the JSON key
 * text to the model's text field by reflection. getJsonField checks this one-entry map before the
 * base class. getJsonFields returns both key sets combined.
 */
package com.facebook.holidaycards.model;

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
 * Reads a GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldsByName;

    static {
        // Static blocks run top to bottom, so this instance is created and registered before the
        // second block assigns fieldsByName.
        GlobalAutoGenDeserializerCache.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelDeserializer());
    }

    public GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelDeserializer() {
        init(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldsByName.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies the keys into a new set before adding the base keys, since the unmodifiable map's
        // key set cannot be changed.
        Set<String> names = Sets.newHashSet(fieldsByName.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // If the model has no field named text, NoSuchFieldException is rethrown unchecked and
            // loading this class fails.
            map.put("text", FbJsonField.jsonField(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel.class.getDeclaredField("text")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // Published read-only, so callers cannot change what getJsonField finds.
        fieldsByName = Collections.unmodifiableMap(map);
    }
}
