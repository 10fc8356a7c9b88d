/*
 * Writes a FocusModel as {"x": ..., "y": ...}, or as JSON null for a null model, using the keys
 * the FocusModel deserializer maps. One instance is registered with FbSerializerProvider when the
 * class initializes.
 */
package com.facebook.contacts.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ContactGraphQLModels$CoverPhotoModel$FocusModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ContactGraphQLModels_CoverPhotoModel_FocusModelSerializer extends JsonSerializer<ContactGraphQLModels$CoverPhotoModel$FocusModel> {
    static {
        FbSerializerProvider.register(ContactGraphQLModels$CoverPhotoModel$FocusModel.class, new ContactGraphQLModels_CoverPhotoModel_FocusModelSerializer());
    }

    @Override
    public final void serialize(ContactGraphQLModels$CoverPhotoModel$FocusModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check precedes prepareProvider, so a null model writes only null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "x" is written before "y"; the deserializer matches by key, so this order carries no
        // meaning for it.
        AutoGenJsonHelper.writeField(generator, provider, "x", model.x);
        AutoGenJsonHelper.writeField(generator, provider, "y", model.y);
        generator.writeEndObject();
    }
}
