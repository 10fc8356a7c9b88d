/*
 * Writes a PhotoModel as {"image_lowres": ..., "image_midres": ...}, or as JSON null when the
 * model is null. The keys are the ones the PhotoModel deserializer maps back to imageLowres and
 * imageMidres. An instance is registered with FbSerializerProvider at class initialization.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$CoverPhotoModel$PhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_CoverPhotoModel_PhotoModelSerializer extends JsonSerializer<ContactGraphQLModels$CoverPhotoModel$PhotoModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$CoverPhotoModel$PhotoModel.class, new ContactGraphQLModels_CoverPhotoModel_PhotoModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$CoverPhotoModel$PhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model ends here with a single JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // imageLowres is written before imageMidres; each uses the snake_case key its deserializer
        // expects.
        AutoGenJsonHelper.writeField(generator, provider, "image_lowres", model.imageLowres);
        AutoGenJsonHelper.writeField(generator, provider, "image_midres", model.imageMidres);
        generator.writeEndObject();
    }
}
