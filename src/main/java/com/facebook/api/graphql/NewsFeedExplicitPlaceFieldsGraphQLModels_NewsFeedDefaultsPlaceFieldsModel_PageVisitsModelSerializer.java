/*
 * Writes a PageVisitsModel as a one-key JSON object and registers a single shared instance for
 * that type at class initialization.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModel_PageVisitsModelSerializer extends JsonSerializer<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel> {
    static {
        FbSerializerProvider.register(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel.class, new NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModel_PageVisitsModelSerializer());
    }

    @Override
    public final void serialize(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a bare JSON null, not an object with a null count.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per non-null model, before the opening brace and any field.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The only key, count, is the one key that the PageVisitsModel deserializer's table holds.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
