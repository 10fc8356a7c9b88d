/*
 * Maps JSON keys onto the entity that a range points at, and registers this deserializer in
 * GlobalAutoGenDeserializerCache when the class loads. Lookups try the local map first and fall
 * back to the base class for any other key. Unlike its siblings, one key differs from its Java
 * field: __type__ fills graphqlObjectType. The map is built by reflection once and made
 * unmodifiable.
 */
package com.facebook.graphql.querybuilder.common;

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
 * Reads a CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Executed before the map block further down, because static initializers run top to
        // bottom.
        GlobalAutoGenDeserializerCache.register(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class, new CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer());
    }

    public CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer() {
        init(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Example: __type__ returns the graphqlObjectType entry, url returns the url entry, and
        // any other key is asked of the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copied so that callers get a mutable set.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The lookup is by Java field name, so renaming graphqlObjectType means changing only
            // this argument, not the JSON key. A missing field fails class initialization.
            map.put("__type__", FbJsonField.jsonField(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class.getDeclaredField("graphqlObjectType")));
            map.put("id", FbJsonField.jsonField(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class.getDeclaredField("id")));
            map.put("name", FbJsonField.jsonField(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class.getDeclaredField("name")));
            map.put("tag", FbJsonField.jsonField(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class.getDeclaredField("tag")));
            map.put("url", FbJsonField.jsonField(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class.getDeclaredField("url")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
