/*
 * Maps the eight JSON keys of a group header to reflected fields of
 * FetchGroupInformationGraphQLModels$GroupHeaderInformationModel. Registration with
 * GlobalAutoGenDeserializerCache comes first, then the static block that fills the read-only
 * table. getJsonField checks that table before the base class, and getJsonFields merges both name
 * sets. Its keys are a subset of the full group-information deserializer's keys, with the same
 * field names.
 */
package com.facebook.groups.feed.protocol;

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
 * Reads a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupInformationGraphQLModels_GroupHeaderInformationModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the next static block, so the table below is still unassigned while this
        // instance is constructed.
        GlobalAutoGenDeserializerCache.register(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class, new FetchGroupInformationGraphQLModels_GroupHeaderInformationModelDeserializer());
    }

    public FetchGroupInformationGraphQLModels_GroupHeaderInformationModelDeserializer() {
        init(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // Example: "url" resolves to the url field, while "group_purposes", present only in the
        // full model's table, falls through to super.getJsonField.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new mutable set each call, built from a copy so the shared table stays
        // untouched.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("id", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("name")));
            map.put("visibility", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("visibility")));
            map.put("url", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("url")));
            // JSON and Java names differ only for the snake_case keys, such as "parent_group"
            // mapping to parentGroup.
            map.put("parent_group", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("parentGroup")));
            map.put("cover_photo", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("coverPhoto")));
            map.put("group_pending_stories", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("groupPendingStories")));
            map.put("group_members", FbJsonField.jsonField(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel.class.getDeclaredField("groupMembers")));
        } catch (NoSuchFieldException e) {
            // A missing declared field aborts class initialization through the unchecked rethrow,
            // so every field name above must exist on the model.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
