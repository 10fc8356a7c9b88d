/*
 * Writes an OverallStarRatingModel as a JSON object of scale then value, and registers one shared
 * instance for that type when the class is initialized.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModel_OverallStarRatingModelSerializer extends JsonSerializer<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel> {
    static {
        FbSerializerProvider.register(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel.class, new NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModel_OverallStarRatingModelSerializer());
    }

    @Override
    public final void serialize(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes a JSON null with no braces, so prepareProvider and the field writes run
        // only for a real model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These two keys are exactly the table entries of the OverallStarRatingModel deserializer,
        // so renaming one here needs the same change there.
        AutoGenJsonHelper.writeField(generator, provider, "scale", model.scale);
        AutoGenJsonHelper.writeField(generator, provider, "value", model.value);
        generator.writeEndObject();
    }
}
