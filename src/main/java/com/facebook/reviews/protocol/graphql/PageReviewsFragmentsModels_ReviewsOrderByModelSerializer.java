/*
 * Writes the order-by model as an object holding only recommendations. It registers itself with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageReviewsFragmentsModels$ReviewsOrderByModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageReviewsFragmentsModels_ReviewsOrderByModelSerializer extends JsonSerializer<PageReviewsFragmentsModels$ReviewsOrderByModel> {
    static {
        FbSerializerProvider.register(PageReviewsFragmentsModels$ReviewsOrderByModel.class, new PageReviewsFragmentsModels_ReviewsOrderByModelSerializer());
    }

    @Override
    public final void serialize(PageReviewsFragmentsModels$ReviewsOrderByModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields a JSON null, and no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Provider setup happens only for a non-null model, once per call.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The recommendations page is passed as it is to writeField, between opening and closing
        // the object.
        AutoGenJsonHelper.writeField(generator, provider, "recommendations", model.recommendations);
        generator.writeEndObject();
    }
}
