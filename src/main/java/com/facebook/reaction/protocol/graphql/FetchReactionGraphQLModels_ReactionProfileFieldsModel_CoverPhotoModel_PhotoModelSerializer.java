/*
 * Writes a cover photo PhotoModel as a JSON object containing only "image", the same key its
 * deserializer reads. A single instance is registered with FbSerializerProvider when this class is
 * initialized.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel.class, new FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModel_PhotoModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel$PhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null input writes a JSON null in place of the object, so the reader sees null rather
        // than {}.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The value is handed to AutoGenJsonHelper.writeField together with the provider, which
        // was prepared just above.
        AutoGenJsonHelper.writeField(generator, provider, "image", model.image);
        generator.writeEndObject();
    }
}
