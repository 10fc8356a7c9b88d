/*
 * Lets FbJsonDeserializer fill a context item node model from JSON by mapping ten snake_case keys
 * to the model's camelCase fields, plus __type__ to graphqlObjectType. Loading the class registers
 * an instance with GlobalAutoGenDeserializerCache and builds the read-only name map. Lookups go
 * through getJsonField, which answers from the map first and from the superclass otherwise. Every
 * mapped field is resolved by reflection at load time, so one missing field stops the class from
 * initializing.
 */
package com.facebook.entitycardsplugins.person.protocol;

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
 * Reads a PersonCardGraphQLModels$PersonCardContextItemNodeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PersonCardGraphQLModels_PersonCardContextItemNodeModelDeserializer extends FbJsonDeserializer {
    /**
     * The map is keyed by JSON name, not Java name; for example, the key cache_id yields the
     * handle for cacheId.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in textual order, so this registration happens before
        // fieldNameToJsonFieldMap is assigned further down.
        GlobalAutoGenDeserializerCache.register(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class, new PersonCardGraphQLModels_PersonCardContextItemNodeModelDeserializer());
    }

    public PersonCardGraphQLModels_PersonCardContextItemNodeModelDeserializer() {
        init(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For a key present both here and in the superclass, this map wins, and only unmapped
        // names are passed up.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a fresh HashSet on each call, so callers may change the result without touching
        // the map. A name found in both sources appears once.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("can_viewer_add_tags", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("canViewerAddTags")));
            map.put("album", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("album")));
            map.put("cache_id", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("cacheId")));
            map.put("created_time", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("createdTime")));
            // __type__ is the one key that is not the snake_case form of its field name; it fills
            // graphqlObjectType.
            map.put("__type__", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("id")));
            map.put("image", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("image")));
            map.put("is_disturbing", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("isDisturbing")));
            map.put("legacy_api_story_id", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("legacyApiStoryId")));
            map.put("modified_time", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("modifiedTime")));
            map.put("name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            // A single unresolved field aborts the whole block, so the class never runs with a
            // partial map.
            throw Throwables.propagate(e);
        }
        // Wrapping the map makes any later put throw UnsupportedOperationException, which keeps
        // the mapping fixed after class initialization.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
