/*
 * Writes a FriendsModel as a JSON object holding just its count key, or JSON null for a null
 * model. Loading the class registers one instance with FbSerializerProvider.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel.class, new PageRecommendationDataModels_PageRecommendationModel_CreatorModel_FriendsModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$FriendsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces JSON null and writes no object delimiters.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The object is opened and closed around the single count write; an IOException from that
        // write leaves it open and propagates.
        generator.writeStartObject();
        // The key count matches the only entry in the companion deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
