/*
 * Turns the extra-fields savable object model into one JSON object with five keys, written in a
 * fixed order through AutoGenJsonHelper. A static block registers an instance with
 * FbSerializerProvider for the model class.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class SaveDefaultsGraphQLModels_DefaultSavableObjectExtraFieldsModelSerializer extends JsonSerializer<SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel> {
    static {
        FbSerializerProvider.register(SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel.class, new SaveDefaultsGraphQLModels_DefaultSavableObjectExtraFieldsModelSerializer());
    }

    @Override
    public final void serialize(SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, and the provider is then never prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once, before any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Keys must match the deserializer's map keys; for example, hasViewerSaved is written
        // under "has_viewer_saved". Renaming a key on one side alone means the other side no
        // longer finds that field.
        AutoGenJsonHelper.writeField(generator, provider, "has_viewer_saved", model.hasViewerSaved);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_saved_state", model.viewerSavedState);
        AutoGenJsonHelper.writeField(generator, provider, "saved_collection", model.savedCollection);
        generator.writeEndObject();
    }
}
