/*
 * Maps five JSON keys of a basic group object onto the model's Java fields by reflection, and
 * registers itself for that model class when this class is initialized. The lookup table is built
 * once in a static block. getJsonField consults it before asking the base class, and getJsonFields
 * reports the union of both name sets.
 */
package com.facebook.groups.protocol;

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
 * Reads a FetchGroupGraphQLModels$GroupBasicModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupGraphQLModels_GroupBasicModelDeserializer extends FbJsonDeserializer {
    /**
     * Assigned last, in the second static block, and null until then.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        // Static blocks run in textual order, so this constructs and registers an instance while
        // fieldMap is still null.
        GlobalAutoGenDeserializerCache.register(FetchGroupGraphQLModels$GroupBasicModel.class, new FetchGroupGraphQLModels_GroupBasicModelDeserializer());
    }

    public FetchGroupGraphQLModels_GroupBasicModelDeserializer() {
        init(FetchGroupGraphQLModels$GroupBasicModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        // Own keys win: "full_name" yields the fullName field, while an unlisted key such as "foo"
        // falls through to the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupBasicModel.class.getDeclaredField("id")));
            map.put("full_name", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupBasicModel.class.getDeclaredField("fullName")));
            map.put("visibility", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupBasicModel.class.getDeclaredField("visibility")));
            map.put("parent_group", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupBasicModel.class.getDeclaredField("parentGroup")));
            map.put("group_icon", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupBasicModel.class.getDeclaredField("groupIcon")));
        } catch (NoSuchFieldException e) {
            // If a model field is renamed, getDeclaredField throws, and the unchecked wrapper
            // fails class initialization, so the deserializer cannot load at all.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
