/*
 * Writes the model as a JSON object with one text key, or JSON null for a null model. An instance
 * is registered with FbSerializerProvider for the model class when this class loads.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class SaveDefaultsGraphQLModels_SavedDashboardSectionModel_TitleModelSerializer extends JsonSerializer<SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel> {
    static {
        FbSerializerProvider.register(SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel.class, new SaveDefaultsGraphQLModels_SavedDashboardSectionModel_TitleModelSerializer());
    }

    @Override
    public final void serialize(SaveDefaultsGraphQLModels$SavedDashboardSectionModel$TitleModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null models become the JSON literal null; nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared before the object opens, as writeField is handed this provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Same key as the deserializer reads, so the written object round-trips.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
