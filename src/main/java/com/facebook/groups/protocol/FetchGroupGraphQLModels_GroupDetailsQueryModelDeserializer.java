/*
 * Reads the group details query result, a group object with six keys: id, full_name and
 * visibility, plus parent_group, group_icon and posted_item_privacy_scope. Each key is tied by
 * reflection to a declared field of the details model. The instance is registered in the first
 * static block while the key table is filled in the second, and getJsonField prefers that table
 * over the base class lookup.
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
 * Reads a FetchGroupGraphQLModels$GroupDetailsQueryModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer extends FbJsonDeserializer {
    /**
     * Holds six entries once initialized, and HashMap order does not follow the put order below.
     */
    public static final Map<String, FbJsonField> fieldMap;

    static {
        GlobalAutoGenDeserializerCache.register(FetchGroupGraphQLModels$GroupDetailsQueryModel.class, new FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer());
    }

    public FetchGroupGraphQLModels_GroupDetailsQueryModelDeserializer() {
        // Binds this instance to the details model class, and the registered instance goes through
        // this same constructor.
        init(FetchGroupGraphQLModels$GroupDetailsQueryModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns the six own names merged with the base class names, in a new set built afresh on
        // each call.
        Set<String> names = Sets.newHashSet(fieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("parent_group", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("parentGroup")));
            map.put("group_icon", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("groupIcon")));
            map.put("posted_item_privacy_scope", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("postedItemPrivacyScope")));
            map.put("id", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("id")));
            map.put("full_name", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("fullName")));
            map.put("visibility", FbJsonField.jsonField(FetchGroupGraphQLModels$GroupDetailsQueryModel.class.getDeclaredField("visibility")));
        } catch (NoSuchFieldException e) {
            // If any of the six names is missing from the model, the whole table is abandoned,
            // because the exception escapes the static block.
            throw Throwables.propagate(e);
        }
        fieldMap = Collections.unmodifiableMap(map);
    }
}
