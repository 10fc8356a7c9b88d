/*
 * JSON reader for one context-list item. It maps ten keys onto the model's fields, turning
 * snake_case keys such as badge_count and target_type into camelCase fields. It registers an
 * instance on class load, builds its key table once, and checks that table before deferring to the
 * base class.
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
 * Reads a PersonCardGraphQLModels$PersonCardContextItemModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PersonCardGraphQLModels_PersonCardContextItemModelDeserializer extends FbJsonDeserializer {
    /**
     * Unlike its siblings, this table has a constant-style name. Code reading it must use
     * FIELD_NAME_TO_JSON_FIELD_MAP, not fieldNameToJsonFieldMap.
     */
    public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        // Static blocks run in source order, so this instance is created while the table is still
        // null.
        GlobalAutoGenDeserializerCache.register(PersonCardGraphQLModels$PersonCardContextItemModel.class, new PersonCardGraphQLModels_PersonCardContextItemModelDeserializer());
    }

    public PersonCardGraphQLModels_PersonCardContextItemModelDeserializer() {
        init(PersonCardGraphQLModels$PersonCardContextItemModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, target_type yields the entry for targetType, while the Java name targetType
        // finds nothing here and goes to the base class.
        FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Merges this table's ten keys with the base class's names; a name found in both appears
        // once.
        Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("application", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("application")));
            map.put("badge_count", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("badgeCount")));
            map.put("icon", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("icon")));
            map.put("image", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("image")));
            map.put("node", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("node")));
            map.put("target_type", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("targetType")));
            map.put("time", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("time")));
            map.put("title", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("title")));
            map.put("type", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("type")));
            map.put("url", FbJsonField.jsonField(PersonCardGraphQLModels$PersonCardContextItemModel.class.getDeclaredField("url")));
        } catch (NoSuchFieldException e) {
            // Any field name that cannot be found fails class loading with an unchecked exception.
            throw Throwables.propagate(e);
        }
        // Assigned only after all ten entries are in place, so once class initialization succeeds
        // the table is complete.
        FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(map);
    }
}
