/*
 * Tells the shared JSON reader which field of a RangesModel each JSON name fills: "entity",
 * "length" and "offset". The names map to fields found once by reflection, kept in a static table
 * that getJsonField consults before FbJsonDeserializer. One instance is registered in
 * GlobalAutoGenDeserializerCache when the class loads.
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
 * Reads a ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> jsonFieldMap;

    static {
        // Static blocks run in source order, so this registration precedes the assignment of
        // jsonFieldMap.
        GlobalAutoGenDeserializerCache.register(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class, new ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelDeserializer());
    }

    public ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelDeserializer() {
        init(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = jsonFieldMap.get(name);
        // Example: "offset" resolves from the table, while a name not listed here goes to the base
        // class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // The result is a copy: the map's key set is copied into a new HashSet before the base
        // names are added.
        Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("entity", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class.getDeclaredField("entity")));
            map.put("length", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class.getDeclaredField("length")));
            map.put("offset", FbJsonField.jsonField(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class.getDeclaredField("offset")));
        } catch (NoSuchFieldException e) {
            // If any of the three names is missing on the model, class initialization aborts and
            // jsonFieldMap is never assigned a partial table.
            throw Throwables.propagate(e);
        }
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
