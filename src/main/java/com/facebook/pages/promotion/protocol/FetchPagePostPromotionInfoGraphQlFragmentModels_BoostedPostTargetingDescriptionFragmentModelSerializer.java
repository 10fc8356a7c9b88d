/*
 * Writes the targeting-description wrapper model as a one-key JSON object under
 * targeting_description, the key its deserializer binds to targetingDescription. When the model is
 * null it writes JSON null instead. A shared instance is registered in FbSerializerProvider during
 * class initialization.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel> {
    static {
        // Runs once per class load.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostTargetingDescriptionFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null short-circuits to a single JSON null token.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested targetingDescription value goes to AutoGenJsonHelper.writeField together with
        // the provider that prepareProvider was given.
        AutoGenJsonHelper.writeField(generator, provider, "targeting_description", model.targetingDescription);
        generator.writeEndObject();
    }
}
