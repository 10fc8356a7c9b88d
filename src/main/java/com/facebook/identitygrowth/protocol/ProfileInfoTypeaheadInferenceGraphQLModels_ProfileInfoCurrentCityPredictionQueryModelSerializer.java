/*
 * Registers an instance with FbSerializerProvider when the class loads. serialize then writes a
 * null model as JSON null and any other model as an object with a single key.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModelSerializer extends JsonSerializer<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel.class, new ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes JSON null and returns before the provider is touched or any object
        // is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once for each non-null model, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end calls must stay paired; a field written outside them would produce
        // malformed JSON.
        generator.writeStartObject();
        // The key here must match the one the deserializer maps, or a round trip loses the field.
        AutoGenJsonHelper.writeField(generator, provider, "current_city_predictions", model.currentCityPredictions);
        generator.writeEndObject();
    }
}
