/*
 * Serializes a PromotionInfoModel to JSON. A shared instance is registered with
 * FbSerializerProvider at class initialization. serialize writes null for a null model, or else an
 * object with three keys that mirror the deserializer's map.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel> {
    static {
        // The registered instance has no state, so one object serves all calls.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model short-circuits to a JSON null, and prepareProvider is not called in that
        // case.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every writeStartObject here is paired with the writeEndObject below; an exception from
        // writeField leaves the object unclosed in the generator.
        generator.writeStartObject();
        // Keys are emitted in the fixed order rejection_reason, status, targeting_description. The
        // deserializer looks keys up in a HashMap, so reading does not depend on this order.
        AutoGenJsonHelper.writeField(generator, provider, "rejection_reason", model.rejectionReason);
        AutoGenJsonHelper.writeField(generator, provider, "status", model.status);
        // The names must match PromotionInfoModelDeserializer exactly; targetingDescription is
        // written under "targeting_description", not under its Java name.
        AutoGenJsonHelper.writeField(generator, provider, "targeting_description", model.targetingDescription);
        generator.writeEndObject();
    }
}
