/*
 * Writes the model as a JSON object with type, then legacy_graph_api_privacy_json, or JSON null
 * for a null model. An instance is registered with FbSerializerProvider for the model class when
 * this class loads.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelSerializer extends JsonSerializer<SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel> {
    static {
        FbSerializerProvider.register(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel.class, new SaveDefaultsGraphQLModels_SavableTimelineAppCollectionModel_NewItemDefaultPrivacyModelSerializer());
    }

    @Override
    public final void serialize(SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel$NewItemDefaultPrivacyModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields the literal null, not an object with null members.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Must precede the writeField calls, which all receive this provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "type", model.type);
        // Uses the same JSON name the deserializer maps to legacyGraphApiPrivacyJson, so the value
        // reads back into that field.
        AutoGenJsonHelper.writeField(generator, provider, "legacy_graph_api_privacy_json", model.legacyGraphApiPrivacyJson);
        generator.writeEndObject();
    }
}
