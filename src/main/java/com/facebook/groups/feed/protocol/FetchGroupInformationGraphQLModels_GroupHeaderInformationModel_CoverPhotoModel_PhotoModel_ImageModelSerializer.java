/*
 * Turns a
 * FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel
 * into an object with the single key "uri", or JSON null when the model is null; registration with
 * FbSerializerProvider happens as the class initializes.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModel_ImageModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel.class, new FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModel_PhotoModel_ImageModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel$PhotoModel$ImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The early return skips prepareProvider and both object markers, so null yields one
        // token, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per non-null model, before the object opens.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "uri" must match the key in the image deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
