/*
 * Writes the PrivacyScopeModel nested in ContainerStoryModel as a JSON object of "can_viewer_edit"
 * and "icon_image". A shared instance registers with FbSerializerProvider when the class loads.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel.class, new PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null writes JSON null and returns, so no object brackets are emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // canViewerEdit goes out as "can_viewer_edit" and the nested iconImage model as
        // "icon_image", in that order. These keys must stay in step with the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_edit", model.canViewerEdit);
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        // Closes the object begun above; leaving it out would leave the generator in the middle of
        // an object.
        generator.writeEndObject();
    }
}
