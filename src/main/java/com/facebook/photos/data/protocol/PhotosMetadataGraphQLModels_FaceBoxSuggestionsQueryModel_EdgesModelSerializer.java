/*
 * Registers with FbSerializerProvider at class load, and writes an edge as one JSON object holding
 * cursor then node, matching the keys its deserializer maps.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModel_EdgesModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel.class, new PhotosMetadataGraphQLModels_FaceBoxSuggestionsQueryModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$FaceBoxSuggestionsQueryModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input gives JSON null and skips prepareProvider and both fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order is fixed, cursor first and node second; the node object goes to writeField
        // unchanged, and this class adds no null check of its own for either field.
        AutoGenJsonHelper.writeField(generator, provider, "cursor", model.cursor);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
