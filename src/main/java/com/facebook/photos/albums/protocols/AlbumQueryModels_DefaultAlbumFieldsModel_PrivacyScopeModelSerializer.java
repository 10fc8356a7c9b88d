/*
 * Writes PrivacyScopeModel as a JSON object with five keys in a fixed order, after one instance is
 * registered with FbSerializerProvider at class load. Nested values such as icon_image and
 * privacy_options go through AutoGenJsonHelper with the same provider.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelSerializer extends JsonSerializer<AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel> {
    static {
        FbSerializerProvider.register(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel.class, new AlbumQueryModels_DefaultAlbumFieldsModel_PrivacyScopeModelSerializer());
    }

    @Override
    public final void serialize(AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields JSON null and skips both the provider preparation and the object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every writeField below adds one key to this object, so all of them must come between
        // start and end.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "description", model.description);
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        AutoGenJsonHelper.writeField(generator, provider, "label", model.label);
        // The value is passed to writeField as is; this method does not parse or reformat it.
        AutoGenJsonHelper.writeField(generator, provider, "legacy_graph_api_privacy_json", model.legacyGraphApiPrivacyJson);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_options", model.privacyOptions);
        generator.writeEndObject();
    }
}
