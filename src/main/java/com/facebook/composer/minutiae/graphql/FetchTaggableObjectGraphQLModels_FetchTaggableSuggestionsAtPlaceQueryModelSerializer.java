/*
 * Writes a query model as a JSON object with the single key "taggable_objects", which matches the
 * key in its deserializer's map so the output reads back. An instance is registered with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTaggableObjectGraphQLModels_FetchTaggableSuggestionsAtPlaceQueryModelSerializer extends JsonSerializer<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> {
    static {
        FbSerializerProvider.register(FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel.class, new FetchTaggableObjectGraphQLModels_FetchTaggableSuggestionsAtPlaceQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before anything is written, so the provider is prepared for the nested field
        // writes.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The child is written under the same key that the deserializer maps to taggableObjects.
        // Renaming the key on only one side breaks the round trip.
        AutoGenJsonHelper.writeField(generator, provider, "taggable_objects", model.taggableObjects);
        generator.writeEndObject();
    }
}
