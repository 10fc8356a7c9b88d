/*
 * Writes an album owner model as JSON and registers with FbSerializerProvider when the class
 * loads. A null model becomes JSON null. Otherwise an object holding id and type is written.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModel_OwnerModelSerializer extends JsonSerializer<AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel> {
    static {
        FbSerializerProvider.register(AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModel_OwnerModelSerializer());
    }

    @Override
    public final void serialize(AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields JSON null with no object opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // id is written before "__type__" here, the reverse of the order in the list model
        // serializers.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        generator.writeEndObject();
    }
}
