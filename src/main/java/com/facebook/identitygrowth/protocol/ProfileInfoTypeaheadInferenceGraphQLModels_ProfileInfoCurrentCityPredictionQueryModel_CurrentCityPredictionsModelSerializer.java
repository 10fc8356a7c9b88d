/*
 * Registers an instance with FbSerializerProvider when the class loads. serialize writes a null
 * model as JSON null and any other model as an object with a single "edges" key.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModelSerializer extends JsonSerializer<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel.class, new ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns right after writing JSON null, so neither the provider nor the object braces are
        // touched for a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs once for each non-null model, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end calls must stay paired; writing the field outside them would produce
        // malformed JSON.
        generator.writeStartObject();
        // The key must match the "edges" key the deserializer maps, or a round trip drops the
        // list.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
