/*
 * Writes a PhotosMetadataGraphQLModels$TagInfoModel as one JSON object of four keys in a fixed
 * order, or as JSON null for a null model. It registers a shared instance with
 * FbSerializerProvider at class load.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$TagInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_TagInfoModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$TagInfoModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$TagInfoModel.class, new PhotosMetadataGraphQLModels_TagInfoModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$TagInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called after the null check, just before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys use the JSON spelling that the deserializer's table expects; the Java field
        // canViewerRemoveTag goes out as "can_viewer_remove_tag".
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_remove_tag", model.canViewerRemoveTag);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "tagger", model.tagger);
        AutoGenJsonHelper.writeField(generator, provider, "time", model.time);
        // Balances the writeStartObject above and is reached only for a non-null model.
        generator.writeEndObject();
    }
}
