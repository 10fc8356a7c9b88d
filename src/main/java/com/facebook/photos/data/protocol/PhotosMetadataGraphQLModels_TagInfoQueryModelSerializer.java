/*
 * Writes a PhotosMetadataGraphQLModels$TagInfoQueryModel as {"edges": ...}, or as JSON null for a
 * null model. It registers a shared instance with FbSerializerProvider when the class loads.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$TagInfoQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_TagInfoQueryModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$TagInfoQueryModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$TagInfoQueryModel.class, new PhotosMetadataGraphQLModels_TagInfoQueryModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$TagInfoQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Checked first, so model.edges is never read from a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Uses the same key as the deserializer's only table entry, so the written output reads
        // back into edges.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
