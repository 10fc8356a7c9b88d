/*
 * Turns a max-daily-budget model into a JSON object with three keys, amount_with_offset, currency
 * and offset, or into JSON null when there is no model. A static block puts one shared instance in
 * FbSerializerProvider when the class is first initialized. serialize then writes the object field
 * by field, always in the same order.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_MaxDailyBudgetModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel> {
    static {
        // Runs once, when the class is first initialized; until then this serializer is not in
        // FbSerializerProvider.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostConnectionFragmentModel_NodesModel_MaxDailyBudgetModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a single JSON null token rather than an empty object, and the
        // provider is never touched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in call order: amount_with_offset, then currency, then offset.
        AutoGenJsonHelper.writeField(generator, provider, "amount_with_offset", model.amountWithOffset);
        AutoGenJsonHelper.writeField(generator, provider, "currency", model.currency);
        AutoGenJsonHelper.writeField(generator, provider, "offset", model.offset);
        generator.writeEndObject();
    }
}
