/*
 * Turns a histogram model into a JSON object holding count and then value, mirroring the keys its
 * deserializer accepts. The class registers itself with FbSerializerProvider when first loaded.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelSerializer extends JsonSerializer<PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel> {
    static {
        FbSerializerProvider.register(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel.class, new PageReviewsFragmentsModels_PageOverallStarRatingModel_HistogramModelSerializer());
    }

    @Override
    public final void serialize(PageReviewsFragmentsModels$PageOverallStarRatingModel$HistogramModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null histogram is written as a JSON null rather than as an object with zeroed fields.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this fixed order inside the object opened just above, and
        // writeEndObject must follow the last one.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "value", model.value);
        generator.writeEndObject();
    }
}
