/*
 * Writes OwnerModel as a two-key JSON object, __type__ then id, and registers one instance with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumQueryModels_DefaultAlbumFieldsModel_OwnerModelSerializer extends JsonSerializer<AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel> {
    static {
        FbSerializerProvider.register(AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel.class, new AlbumQueryModels_DefaultAlbumFieldsModel_OwnerModelSerializer());
    }

    @Override
    public final void serialize(AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null owner becomes JSON null with no object started, and prepareProvider is not
        // called.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys must stay identical to the deserializer's table or the values are not bound back to
        // graphqlObjectType and id when read.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
