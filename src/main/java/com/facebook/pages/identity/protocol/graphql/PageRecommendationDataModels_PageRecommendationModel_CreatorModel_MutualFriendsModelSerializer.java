/*
 * Writes a MutualFriendsModel as a JSON object containing only its count key, or as JSON null when
 * no model is given. The class registers one shared instance with FbSerializerProvider as it
 * loads.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationModel_CreatorModel_MutualFriendsModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel.class, new PageRecommendationDataModels_PageRecommendationModel_CreatorModel_MutualFriendsModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returning early on null means no object is opened and prepareProvider is not called.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // writeStartObject and writeEndObject bracket the one field; an IOException between them
        // leaves the object unclosed.
        generator.writeStartObject();
        // Uses the same key, count, that the mutual-friends deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
