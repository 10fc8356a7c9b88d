/*
 * Writes MediaPrivacyAndContainerStoryModel as one JSON object with "__type__", "container_story"
 * and "privacy_scope". The serializer registers itself with FbSerializerProvider when it is
 * loaded.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel.class, new PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input emits JSON null and skips both prepareProvider and the object brackets.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        // The nested values containerStory and privacyScope go through the same writeField call as
        // the type field, each with the same provider. The keys go out in snake_case while the
        // Java fields are camelCase.
        AutoGenJsonHelper.writeField(generator, provider, "container_story", model.containerStory);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_scope", model.privacyScope);
        generator.writeEndObject();
    }
}
