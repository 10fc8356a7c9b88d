/*
 * Writes FetchStoryPromotionFragmentModel as a JSON object with the keys feedback, insights and
 * promotion_info, or as a JSON null for a null model. A static block registers one shared instance
 * with FbSerializerProvider when the class loads. serialize prepares the provider, then writes the
 * three fields between the object markers.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel> {
    static {
        // The registered instance handles every write, so no state lives in the instance.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns early on null without preparing the provider or opening an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Nested values go to AutoGenJsonHelper just like plain ones; this method does not inspect
        // them.
        AutoGenJsonHelper.writeField(generator, provider, "feedback", model.feedback);
        AutoGenJsonHelper.writeField(generator, provider, "insights", model.insights);
        // Written as promotion_info to match the deserializer's key, not the field name
        // promotionInfo.
        AutoGenJsonHelper.writeField(generator, provider, "promotion_info", model.promotionInfo);
        generator.writeEndObject();
    }
}
