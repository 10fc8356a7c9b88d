/*
 * Turns an inference query model into JSON. A null model becomes JSON null; any other model
 * becomes one object with a single profile_inference member. The static block registers one
 * instance with FbSerializerProvider when the class is initialized. After that, serialize always
 * writes the opening brace, the field and the closing brace in that fixed order.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModelSerializer extends JsonSerializer<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel.class, new ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null is handled before prepareProvider or writeStartObject, so a null model yields a
        // bare null rather than an empty object {}.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "profile_inference", model.profileInference);
        // Closes the object opened above. If writeField throws IOException, this line is skipped
        // and the generator is left inside an unclosed object.
        generator.writeEndObject();
    }
}
