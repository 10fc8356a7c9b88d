/*
 * Writes an ad-accounts fragment model as a one-key JSON object under
 * ad_accounts_for_boosted_post, or as JSON null when there is no model. That key is the same one
 * its deserializer maps to the adAccountsForBoostedPost field, so the output reads back.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostFragmentModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel> {
    static {
        // Registration happens only once this class is initialized.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes JSON null and returns before prepareProvider, so no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called after the null check and before the object opens; every serializer here keeps
        // this same order.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "ad_accounts_for_boosted_post", model.adAccountsForBoostedPost);
        generator.writeEndObject();
    }
}
