/*
 * Turns a can-upload-only album list model into JSON and registers itself with
 * FbSerializerProvider when the class loads. serialize writes null for a null model. Otherwise it
 * prepares the provider, opens an object, writes two fields and closes the object.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelSerializer extends JsonSerializer<AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel> {
    static {
        FbSerializerProvider.register(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel.class, new AlbumListQueryModels_AlbumListCanUploadOnlyQueryModelSerializer());
    }

    @Override
    public final void serialize(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields a JSON null rather than an empty object, and the provider is not
        // prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in call order, so the output is {"__type__": ..., "albums": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "albums", model.albums);
        generator.writeEndObject();
    }
}
