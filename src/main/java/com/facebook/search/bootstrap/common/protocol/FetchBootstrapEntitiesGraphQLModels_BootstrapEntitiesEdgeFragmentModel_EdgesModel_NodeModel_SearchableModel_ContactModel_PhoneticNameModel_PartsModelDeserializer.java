/*
 * Reads the part, offset and length entries of one phonetic-name part into the like-named fields
 * of the parts model. The JSON-to-field table is built once in a static block; getJsonField
 * consults it before deferring to FbJsonDeserializer, and getJsonFields merges its keys with the
 * base class's names. Registration with GlobalAutoGenDeserializerCache is in the earlier static
 * block, so it happens before the table is assigned.
 */
package com.facebook.search.bootstrap.common.protocol;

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
 * Reads a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelDeserializer extends FbJsonDeserializer {
    /**
     * Three entries; here JSON and Java names coincide, unlike models with snake_case keys such as
     * grammar_cost.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static initializers run in source order: this instance, whose constructor calls init,
        // exists before fieldNameToJsonFieldMap is set further down.
        GlobalAutoGenDeserializerCache.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelDeserializer());
    }

    public FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModel_SearchableModel_ContactModel_PhoneticNameModel_PartsModelDeserializer() {
        init(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies this class's keys, then adds the base set; a name present in both appears once,
        // since the result is a Set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("part", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel.class.getDeclaredField("part")));
            map.put("offset", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel.class.getDeclaredField("offset")));
            map.put("length", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel$SearchableModel$ContactModel$PhoneticNameModel$PartsModel.class.getDeclaredField("length")));
        } catch (NoSuchFieldException e) {
            // Any of the three getDeclaredField calls failing aborts class initialization, and the
            // partly filled map is never published.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
