/*
 * Writes an ad-account node as one JSON object with six keys in a fixed order. When the class
 * initializes it registers itself with FbSerializerProvider.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a bare JSON null with no object braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Every key is passed on each call, whatever its field holds. The six keys match the node
        // deserializer's entries, so the output reads back field by field.
        AutoGenJsonHelper.writeField(generator, provider, "account_info", model.accountInfo);
        AutoGenJsonHelper.writeField(generator, provider, "ads_currency", model.adsCurrency);
        AutoGenJsonHelper.writeField(generator, provider, "has_funding_source", model.hasFundingSource);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_account_id", model.legacyAccountId);
        AutoGenJsonHelper.writeField(generator, provider, "max_daily_budget", model.maxDailyBudget);
        AutoGenJsonHelper.writeField(generator, provider, "payment_info", model.paymentInfo);
        // Must follow the last field, or the generator is left inside an open object.
        generator.writeEndObject();
    }
}
