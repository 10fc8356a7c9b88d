/*
 * Writes a BudgetModel as a two-key JSON object. The static block registers one instance with
 * FbSerializerProvider. serialize writes null for a null model, or else "amount" followed by
 * "currency", the keys BudgetModelDeserializer maps.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModel_BudgetModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel> {
    static {
        // One stateless instance is shared for all BudgetModel writes.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModel_BudgetModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null models produce a bare JSON null; the early return skips prepareProvider and the
        // object braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end object calls must stay paired around the field writes, or the
        // generator is left with an open object.
        generator.writeStartObject();
        // Written first, as {"amount": ...,; the order on output is fixed, but the HashMap-based
        // reader ignores order.
        AutoGenJsonHelper.writeField(generator, provider, "amount", model.amount);
        // The output always has the shape {"amount": <value>, "currency": <value>}; how each value
        // is rendered depends on writeField and the provider.
        AutoGenJsonHelper.writeField(generator, provider, "currency", model.currency);
        generator.writeEndObject();
    }
}
