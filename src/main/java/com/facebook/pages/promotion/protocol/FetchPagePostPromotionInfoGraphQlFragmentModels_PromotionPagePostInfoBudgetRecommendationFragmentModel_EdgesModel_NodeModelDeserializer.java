/*
 * Maps the JSON keys "budget" and "reach_interval" onto NodeModel. One static block registers an
 * instance with GlobalAutoGenDeserializerCache, and another reflects the two fields into a
 * read-only table. getJsonField serves names from that table and defers any other name to
 * FbJsonDeserializer.
 */
package com.facebook.pages.promotion.protocol;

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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled during class initialization with two entries and then made unmodifiable.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This registration precedes the block that assigns fieldNameToJsonFieldMap, because
        // static blocks follow source order.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModelDeserializer() {
        // The inherited init is given NodeModel.class; every instance, including the registered
        // one, is set up this way.
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A lookup of "reach_interval" returns the reachInterval field; names not in the map, such
        // as "reachInterval" itself, go to super.getJsonField.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Allocates a fresh union set on each call, so changes to it never reach the static map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // "budget" binds to the field of the same name; NodeModel must keep that field name
            // for class loading to succeed.
            map.put("budget", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("budget")));
            // The JSON key "reach_interval" differs from the Java field reachInterval, so both
            // spellings must be kept in step with the serializer.
            map.put("reach_interval", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel.class.getDeclaredField("reachInterval")));
        } catch (NoSuchFieldException e) {
            // A missing declared field makes the static initializer throw, and the class is then
            // unusable.
            throw Throwables.propagate(e);
        }
        // The map is published only after both puts succeed, so it is never left half filled.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
