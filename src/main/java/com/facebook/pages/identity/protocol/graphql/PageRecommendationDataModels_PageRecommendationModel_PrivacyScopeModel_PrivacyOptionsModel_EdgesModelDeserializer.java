/*
 * Maps the two JSON keys of a privacy option edge to reflected fields of EdgesModel for the
 * FbJsonDeserializer base: is_currently_selected fills isCurrentlySelected and node fills node.
 * Loading the class registers a shared instance in GlobalAutoGenDeserializerCache, and the second
 * static block then builds the map that getJsonField reads before falling back to the base.
 */
package com.facebook.pages.identity.protocol.graphql;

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
 * Reads a PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelDeserializer extends FbJsonDeserializer {
    /**
     * Two read-only entries keyed by JSON name, assigned only in the last static block.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in textual order, so this registration happens while the map is still
        // unassigned.
        GlobalAutoGenDeserializerCache.register(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel.class, new PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelDeserializer());
    }

    public PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelDeserializer() {
        init(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Any key other than is_currently_selected or node is resolved by super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Builds a new set from the two keys plus the base names, so callers may change it without
        // affecting the map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // The snake_case JSON key differs from the Java field isCurrentlySelected, so each key
            // is listed explicitly rather than derived.
            map.put("is_currently_selected", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel.class.getDeclaredField("isCurrentlySelected")));
            map.put("node", FbJsonField.jsonField(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel.class.getDeclaredField("node")));
        } catch (NoSuchFieldException e) {
            // If either field is missing from EdgesModel, the unchecked rethrow stops this class
            // from initializing.
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
