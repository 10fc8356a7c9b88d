/*
 * Writes a profile inference model as JSON null, or as an object holding just its edges member,
 * whose value is handed to AutoGenJsonHelper.writeField with the same provider. The static block
 * registers one instance with FbSerializerProvider each time the class is initialized.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModelSerializer extends JsonSerializer<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel.class, new ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model short-circuits to JSON null, with no provider preparation and no braces
        // written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before writeStartObject, so the provider is prepared before the first field is
        // written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key "edges" matches the name the deserializer table maps to the edges field, so
        // output read back fills the same field.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        // Balances writeStartObject; every non-null model must end here or the enclosing JSON
        // stays open.
        generator.writeEndObject();
    }
}
