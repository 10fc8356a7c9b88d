/*
 * Emits a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel as an
 * object with the single key "photo", or JSON null for a null model; the instance registers with
 * FbSerializerProvider when the class initializes.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel.class, new FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_CoverPhotoModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Checked before prepareProvider, so a null model never touches the provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested photo value goes through AutoGenJsonHelper.writeField with the same generator
        // and provider, so it is written inside this object.
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        generator.writeEndObject();
    }
}
