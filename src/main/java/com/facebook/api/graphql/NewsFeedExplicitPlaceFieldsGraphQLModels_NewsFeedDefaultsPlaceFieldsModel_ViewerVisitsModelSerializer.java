/*
 * Writes a ViewerVisitsModel as a JSON object holding only count, and registers one shared
 * serializer for that type when the class is initialized.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModel_ViewerVisitsModelSerializer extends JsonSerializer<NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel> {
    static {
        FbSerializerProvider.register(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel.class, new NewsFeedExplicitPlaceFieldsGraphQLModels_NewsFeedDefaultsPlaceFieldsModel_ViewerVisitsModelSerializer());
    }

    @Override
    public final void serialize(NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns right after writing null, so no object is opened that would need closing.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Uses the same single key as the PageVisitsModel serializer but reads it from a
        // ViewerVisitsModel, and it matches the key the ViewerVisitsModel deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        // Closes the object opened above, so any field added later must be written between the two
        // markers.
        generator.writeEndObject();
    }
}
