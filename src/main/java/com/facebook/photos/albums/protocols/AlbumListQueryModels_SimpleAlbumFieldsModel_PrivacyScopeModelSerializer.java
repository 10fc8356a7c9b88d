/*
 * Writes a privacy scope model as JSON and registers with FbSerializerProvider when the class
 * loads. A null model becomes JSON null. Otherwise the label, the privacy JSON string and the
 * nested icon are written inside one object.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelSerializer extends JsonSerializer<AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel> {
    static {
        FbSerializerProvider.register(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel.class, new AlbumListQueryModels_SimpleAlbumFieldsModel_PrivacyScopeModelSerializer());
    }

    @Override
    public final void serialize(AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null produces a JSON null instead of an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Output order is label, then legacy_graph_api_privacy_json, then icon_image.
        AutoGenJsonHelper.writeField(generator, provider, "label", model.label);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_graph_api_privacy_json", model.legacyGraphApiPrivacyJson);
        // iconImage is written as a nested value through the same provider.
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        generator.writeEndObject();
    }
}
