/*
 * Lets the generic deserializer fill the admin-info model from six JSON names, from
 * ad_accounts_for_boosted_post to post_budget_recommendations, each bound by reflection to a
 * camel-case field. The class registers one instance with GlobalAutoGenDeserializerCache when it
 * is initialized. A later static block builds its read-only name table, and getJsonField answers
 * from that table before asking the base class. Its serializer writes these same six keys, so the
 * two stay in step only if both are edited together.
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
 * Reads a FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Executes before the table block below, so the table is assigned only once class
        // initialization has finished.
        GlobalAutoGenDeserializerCache.register(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelDeserializer());
    }

    public FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelDeserializer() {
        init(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        // For example, can_viewer_promote_for_page resolves here to the canViewerPromoteForPage
        // field, while an unlisted name returns whatever the base class gives.
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Yields the six names below plus the base class names, with duplicates collapsed by the
        // set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Each put needs its Java field to exist on exactly this model class. A single missing
            // name aborts the whole block, so a partial table is never published.
            map.put("ad_accounts_for_boosted_post", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class.getDeclaredField("adAccountsForBoostedPost")));
            map.put("boosted_post_default_audience", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class.getDeclaredField("boostedPostDefaultAudience")));
            map.put("can_viewer_promote_for_page", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class.getDeclaredField("canViewerPromoteForPage")));
            map.put("is_viewer_business_manager_admin", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class.getDeclaredField("isViewerBusinessManagerAdmin")));
            map.put("last_used_targeting", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class.getDeclaredField("lastUsedTargeting")));
            map.put("post_budget_recommendations", FbJsonField.jsonField(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class.getDeclaredField("postBudgetRecommendations")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
