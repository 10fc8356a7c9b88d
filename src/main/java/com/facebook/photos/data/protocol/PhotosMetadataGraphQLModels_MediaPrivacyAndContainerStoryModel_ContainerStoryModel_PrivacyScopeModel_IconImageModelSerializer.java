/*
 * Writes the IconImageModel nested in ContainerStoryModel$PrivacyScopeModel as a JSON object
 * carrying only "uri". A shared instance registers with FbSerializerProvider when the class loads.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModel_IconImageModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel.class, new PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModel_PrivacyScopeModel_IconImageModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel$PrivacyScopeModel$IconImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null icon image is written as JSON null rather than as an object without its uri.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The written key equals both the Java field name uri and the deserializer's map key.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        // Pairs with writeStartObject; both bracket calls run for every non-null model.
        generator.writeEndObject();
    }
}
