/*
 * Writes the model as JSON under the same key the matching deserializer reads, so a written model
 * can be read back. It registers itself with FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryForIconPickerModelSerializer extends JsonSerializer<FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel> {
    static {
        FbSerializerProvider.register(FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel.class, new FetchTaggableActivitiesGraphQLModels_FetchTaggableActivitiesQueryForIconPickerModelSerializer());
    }

    @Override
    public final void serialize(FetchTaggableActivitiesGraphQLModels$FetchTaggableActivitiesQueryForIconPickerModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null and nothing else is written, so no empty object
        // appears.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Reads the package-private field directly. The key must stay taggable_activities to match
        // the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "taggable_activities", model.taggableActivities);
        generator.writeEndObject();
    }
}
