/*
 * Writes a PhotosModel as a JSON object with the keys id then image, or as JSON null for a null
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
 * Writes a PageRecommendationDataModels$PageRecommendationModel$PhotosModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationModel_PhotosModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationModel$PhotosModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationModel$PhotosModel.class, new PageRecommendationDataModels_PageRecommendationModel_PhotosModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationModel$PhotosModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null and skips the provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The two field writes sit between start and end; an IOException from either leaves the
        // object open.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // The key names match the two entries the photo deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "image", model.image);
        generator.writeEndObject();
    }
}
