/*
 * Gives the shared FbJsonDeserializer a table from JSON keys to the Java fields of an ad-account
 * node, six entries in all, so it can fill a node from a parsed object. Initializing the class
 * first registers an instance in GlobalAutoGenDeserializerCache, then builds the table.
 * getJsonField looks a key up there first and falls back to the base class.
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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs before the map is built below, since static blocks execute in textual order.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelDeserializer() {
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A null lookup means the key is not one of the six below, and the base class then
        // decides.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying the key set first leaves the unmodifiable map untouched when the base names are
        // added.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each entry pairs a snake_case JSON key with the camelCase field found by reflection,
            // for example "account_info" to accountInfo. Renaming a model field without updating
            // its string here makes getDeclaredField throw.
            map.put("account_info", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class.getDeclaredField("accountInfo")));
            map.put("ads_currency", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class.getDeclaredField("adsCurrency")));
            map.put("has_funding_source", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class.getDeclaredField("hasFundingSource")));
            map.put("legacy_account_id", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class.getDeclaredField("legacyAccountId")));
            map.put("max_daily_budget", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class.getDeclaredField("maxDailyBudget")));
            map.put("payment_info", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class.getDeclaredField("paymentInfo")));
        } catch (NoSuchFieldException e) {
            // propagate rethrows the NoSuchFieldException as unchecked. Inside a static
            // initializer that fails class initialization, so the deserializer cannot be used at
            // all.
            throw Throwables.propagate(e);
        }
        // The wrapper keeps users of the public map from adding or removing entries.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
