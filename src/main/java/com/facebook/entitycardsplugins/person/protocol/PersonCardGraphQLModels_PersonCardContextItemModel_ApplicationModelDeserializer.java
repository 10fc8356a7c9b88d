/*
 * Reads an application's id and name from JSON into the model's id and name fields. An instance is
 * registered with GlobalAutoGenDeserializerCache on class load. The two-entry table is built once
 * by reflection, and lookups try it before the base class.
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
 * Reads a PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This runs before the static block that builds the table, so fieldNameToJsonFieldMap is
        // still null during this constructor call.
        GlobalAutoGenDeserializerCache.register(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel.class, new PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelDeserializer());
    }

    public PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelDeserializer() {
        init(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // For example, name resolves from this table; any key not in it is answered by the base
        // class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // This calls the base class's static method, which is hidden rather than overridden, so it
        // is not a recursive call.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel.class.getDeclaredField("name")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        // The raw map stays local to the static block, so only this unmodifiable view is ever
        // visible.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
