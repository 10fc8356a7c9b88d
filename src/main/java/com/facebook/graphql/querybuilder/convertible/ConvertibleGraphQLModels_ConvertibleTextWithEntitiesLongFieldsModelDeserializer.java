/*
 * Tells the shared JSON reader which field of ConvertibleTextWithEntitiesLongFieldsModel each JSON
 * name fills, here "ranges" and "text". The static table is built once by reflection and is looked
 * up before FbJsonDeserializer's own names. Loading the class registers one instance in
 * GlobalAutoGenDeserializerCache.
 */
package com.facebook.graphql.querybuilder.convertible;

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
 * Reads a ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Runs before the jsonFieldMap block further down, since static blocks run in source
        // order.
        GlobalAutoGenDeserializerCache.register(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class, new ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModelDeserializer());
    }

    public ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModelDeserializer() {
        init(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Only names missing from this table reach the base class, so a name present in both
        // resolves here.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Returns a new set, so adding to it never changes jsonFieldMap.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("ranges", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class.getDeclaredField("ranges")));
            map.put("text", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel.class.getDeclaredField("text")));
        } catch (NoSuchFieldException e) {
            // A renamed or removed model field becomes an unchecked exception that fails class
            // initialization.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
