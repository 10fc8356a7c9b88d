/*
 * Reads a NodeModel from JSON by mapping four JSON names onto model fields. Three keep their
 * names, and "structured_grammar_costs" maps to the camel-case field structuredGrammarCosts. The
 * mapping is built once at class load and made read-only, while a separate static block registers
 * this deserializer globally under NodeModel. getJsonField answers from that map first and
 * otherwise defers to the base class, and getJsonFields returns the combined set of names.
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
 * Reads a FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Read-only after the static block assigns it, and shared by every instance.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Puts an instance into the global cache keyed by NodeModel, when the class loads.
        GlobalAutoGenDeserializerCache.register(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class, new FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelDeserializer());
    }

    public FetchBootstrapEntitiesGraphQLModels_BootstrapEntitiesEdgeFragmentModel_EdgesModel_NodeModelDeserializer() {
        // Binds this deserializer to NodeModel in the base class.
        init(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name outside the four mapped keys falls through to the base class's lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying keeps the returned set independent of the unmodifiable map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        // Adds the names the base class handles. The set removes any overlap.
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The JSON name and the Java field name are the same here.
            map.put("category", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("category")));
            map.put("subtext", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("subtext")));
            map.put("searchable", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("searchable")));
            // The JSON name differs from the field name. Changing either side breaks only this
            // entry, which throws at class load if the field is gone.
            map.put("structured_grammar_costs", FbJsonField.jsonField(FetchBootstrapEntitiesGraphQLModels$BootstrapEntitiesEdgeFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("structuredGrammarCosts")));
        } catch (NoSuchFieldException e) {
            // Rethrows unchecked, so a missing field stops class initialisation instead of leaving
            // a partial map.
            throw Throwables.propagate(e);
        }
        // Only assigned after all four puts succeed, so readers never see a map with some entries
        // missing.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
