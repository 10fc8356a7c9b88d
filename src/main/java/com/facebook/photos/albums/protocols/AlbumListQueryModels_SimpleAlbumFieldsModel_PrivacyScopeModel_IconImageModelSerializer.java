/*
 * Writes an icon image model as JSON and registers with FbSerializerProvider when the class loads.
 * A null model becomes JSON null. Otherwise an object with uri and name is written.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelSerializer extends JsonSerializer<AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel> {
    static {
        FbSerializerProvider.register(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModel_IconImageModelSerializer());
    }

    @Override
    public final void serialize(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel$IconImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives JSON null with no braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared only once the model is known to be non-null.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // uri comes before name, so the output is {"uri": ..., "name": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
