/*
 * Writes a HistogramModel as a JSON object with count and then value, the same two keys its
 * deserializer maps back. The class registers itself with FbSerializerProvider when it loads, so
 * that provider can serialize HistogramModel instances.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModel_HistogramModelSerializer extends JsonSerializer<PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel> {
    static {
        FbSerializerProvider.register(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel.class, new PageRecommendationDataModels_PageRecommendationsDataModel_OverallStarRatingModel_HistogramModelSerializer());
    }

    @Override
    public final void serialize(PageRecommendationDataModels$PageRecommendationsDataModel$OverallStarRatingModel$HistogramModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a JSON null and the method returns early.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before the object is opened, and only for a non-null model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "value", model.value);
        generator.writeEndObject();
    }
}
