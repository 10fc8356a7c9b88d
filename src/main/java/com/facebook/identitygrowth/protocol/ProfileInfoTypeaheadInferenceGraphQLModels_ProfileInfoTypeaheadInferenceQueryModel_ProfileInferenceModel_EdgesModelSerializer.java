/*
 * Writes an edges model as JSON null, or as an object with one node member passed to
 * AutoGenJsonHelper.writeField. The static block pairs the edges model class with a fresh instance
 * of this serializer in FbSerializerProvider when the class is initialized. Each call to serialize
 * is independent and keeps no state between calls.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModel_EdgesModelSerializer extends JsonSerializer<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel> {
    static {
        FbSerializerProvider.register(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel.class, new ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoTypeaheadInferenceQueryModel_ProfileInferenceModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a single JSON null token and returns early, skipping
        // prepareProvider and both braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per non-null model, before any output, so the nested node value is written
        // with the provider already prepared.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "node" is the same key the edges deserializer table reads, so written output round-trips
        // into the node field.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        // Must follow every writeStartObject above; an IOException from writeField skips it.
        generator.writeEndObject();
    }
}
