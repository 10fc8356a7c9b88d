/*
 * Writes a CoverPhotoModel as {"focus": ..., "photo": ...}, or as JSON null when the model is
 * null. The keys match the CoverPhotoModel deserializer. The nested values are written through
 * AutoGenJsonHelper.writeField.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$CoverPhotoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_CoverPhotoModelSerializer extends JsonSerializer<ContactGraphQLModels$CoverPhotoModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$CoverPhotoModel.class, new ContactGraphQLModels_CoverPhotoModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$CoverPhotoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null short-circuits to a JSON null before any provider setup.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The keys are written in the order focus, then photo.
        AutoGenJsonHelper.writeField(generator, provider, "focus", model.focus);
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        generator.writeEndObject();
    }
}
