/*
 * Writes an AlbumListQueryModel as JSON and registers itself with FbSerializerProvider at class
 * load. serialize emits null for a null model. Otherwise it writes an object holding the type and
 * albums.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumListQueryModels$AlbumListQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumListQueryModels_AlbumListQueryModelSerializer extends JsonSerializer<AlbumListQueryModels$AlbumListQueryModel> {
    static {
        FbSerializerProvider.register(AlbumListQueryModels$AlbumListQueryModel.class, new AlbumListQueryModels_AlbumListQueryModelSerializer());
    }

    @Override
    public final void serialize(AlbumListQueryModels$AlbumListQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before anything is written, and only for a non-null model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Output order follows these calls: "__type__" first, then "albums".
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "albums", model.albums);
        generator.writeEndObject();
    }
}
