/*
 * Writes a RejectionReasonModel as JSON. One instance is registered with FbSerializerProvider when
 * the class initializes. serialize then writes either null or an object whose only key is "text".
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel> {
    static {
        // No per-call state lives on the serializer, so the single registered instance is reused.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_PromotionInfoModel_RejectionReasonModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gives a JSON null and nothing else; no braces are opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called on every non-null write, before the first token of the object.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The output has the shape {"text": <value>}, with the key matching
        // RejectionReasonModelDeserializer so a written model can be read back.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
