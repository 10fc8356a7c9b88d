/*
 * Writes the ads targeting model of a location query as a one-key JSON object, using the key its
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
 * Writes a FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModelSerializer extends JsonSerializer<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel> {
    static {
        FbSerializerProvider.register(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel.class, new FetchPageTargetingTypeaheadGraphQLModels_FetchPageTargetingTypeaheadLocationQueryModel_AdsTargetingModelSerializer());
    }

    @Override
    public final void serialize(FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives JSON null and skips prepareProvider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Precedes every field write.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Produces {"locations": ...}; changing this key alone would stop the output reading back.
        AutoGenJsonHelper.writeField(generator, provider, "locations", model.locations);
        generator.writeEndObject();
    }
}
