/*
 * Writes a CoverPhotoModel as a JSON object whose only key is "photo", matching the deserializer's
 * table. The static block registers a shared instance with FbSerializerProvider.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel.class, new FetchReactionGraphQLModels_ReactionProfileFieldsModel_CoverPhotoModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a JSON null and returns before any object is started.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // prepareProvider runs before anything is written, so the writeField call below always
        // sees the prepared provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        generator.writeEndObject();
    }
}
