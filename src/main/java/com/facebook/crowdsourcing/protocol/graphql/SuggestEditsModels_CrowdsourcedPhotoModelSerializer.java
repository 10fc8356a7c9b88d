/*
 * Writes a photo model as a JSON object with one photo key, or writes JSON null when the model is
 * null. One instance is registered under the model class when the class initializes, and serialize
 * does the writing.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedPhotoModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedPhotoModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedPhotoModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedPhotoModel.class, new SuggestEditsModels_CrowdsourcedPhotoModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedPhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setup(provider);
        // setup is called before this check, so it runs for null input as well. The return here
        // prevents an object from being opened for a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // The key "photo" must stay equal to the photo deserializer's map key so that written
        // output can be read back.
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        generator.writeEndObject();
    }
}
