/*
 * Writes the ads targeting model of an interest query as a one-key JSON object, using the key its
 * deserializer maps, and registers an instance with FbSerializerProvider when the class loads.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModelSerializer extends JsonSerializer<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel> {
    static {
        FbSerializerProvider.register(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel.class, new FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadInterestQueryModel_AdsTargetingModelSerializer());
    }

    @Override
    public final void serialize(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input gives JSON null and skips prepareProvider entirely.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Comes before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Produces {"interests": ...}; renaming the key here without changing the deserializer
        // stops the output reading back.
        AutoGenJsonHelper.writeField(generator, provider, "interests", model.interests);
        generator.writeEndObject();
    }
}
