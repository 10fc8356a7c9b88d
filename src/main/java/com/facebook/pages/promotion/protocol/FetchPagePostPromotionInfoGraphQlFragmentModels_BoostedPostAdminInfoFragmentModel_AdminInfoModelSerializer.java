/*
 * Writes the admin-info model as a six-key JSON object, or as JSON null when the model is null.
 * The keys match the deserializer's table for this model, so output produced here reads back
 * through that table. One shared instance is registered in FbSerializerProvider when the class
 * initializes.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel> {
    static {
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for a non-null model, and before any token of the object is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Written in this order, so the object always lists ad_accounts_for_boosted_post first and
        // post_budget_recommendations last.
        AutoGenJsonHelper.writeField(generator, provider, "ad_accounts_for_boosted_post", model.adAccountsForBoostedPost);
        AutoGenJsonHelper.writeField(generator, provider, "boosted_post_default_audience", model.boostedPostDefaultAudience);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_promote_for_page", model.canViewerPromoteForPage);
        AutoGenJsonHelper.writeField(generator, provider, "is_viewer_business_manager_admin", model.isViewerBusinessManagerAdmin);
        AutoGenJsonHelper.writeField(generator, provider, "last_used_targeting", model.lastUsedTargeting);
        AutoGenJsonHelper.writeField(generator, provider, "post_budget_recommendations", model.postBudgetRecommendations);
        // Closes the object opened above; an IOException from any earlier write skips this line
        // and propagates to the caller.
        generator.writeEndObject();
    }
}
