/*
 * Writes the news feed model as JSON. A static block registers one instance with
 * FbSerializerProvider when the class loads; serialize writes JSON null for a null model,
 * otherwise an object holding only the edges member.
 */
package com.facebook.feed.viewstate;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModelSerializer extends JsonSerializer<FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel> {
    static {
        FbSerializerProvider.register(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel.class, new FetchViewStateGraphQLModels_NewsFeedViewStateModel_NewsFeedModelSerializer());
    }

    @Override
    public final void serialize(FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes the JSON null token and returns before the provider is prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Writes under "edges", the name the matching deserializer reads, so the list round-trips;
        // a null list is handed to AutoGenJsonHelper unchanged.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
