/*
 * Writes the model as a JSON object with the keys name and uri, or as JSON null when there is no
 * model, and registers itself with the serializer provider when the class loads.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_IconImageModelSerializer extends JsonSerializer<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel> {
    static {
        FbSerializerProvider.register(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class, new AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModel_IconImageModelSerializer());
    }

    @Override
    public final void serialize(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a bare JSON null rather than an empty object, and nothing else is
        // written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys must match the deserializer's map keys for the output to read back; the
        // fields are always written in this order.
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
