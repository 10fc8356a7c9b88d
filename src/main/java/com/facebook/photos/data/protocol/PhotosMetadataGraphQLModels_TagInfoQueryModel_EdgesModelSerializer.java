/*
 * Writes a PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel as a JSON object with cursor,
 * node and tag in that order, or as JSON null for a null model. It registers a shared instance
 * with FbSerializerProvider at class load.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel.class, new PhotosMetadataGraphQLModels_TagInfoQueryModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early keeps the field reads below from running on a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The three keys must stay identical to the deserializer's table keys for the output to
        // read back.
        AutoGenJsonHelper.writeField(generator, provider, "cursor", model.cursor);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        AutoGenJsonHelper.writeField(generator, provider, "tag", model.tag);
        generator.writeEndObject();
    }
}
