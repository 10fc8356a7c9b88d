/*
 * Writes the star-rating model as one JSON object with the keys histogram, rating_count, scale and
 * value. These are the same keys its deserializer maps, so the output can be read back. Loading
 * the class registers one instance with FbSerializerProvider for the model class.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageReviewsFragmentsModels$PageOverallStarRatingModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageReviewsFragmentsModels_PageOverallStarRatingModelSerializer extends JsonSerializer<PageReviewsFragmentsModels$PageOverallStarRatingModel> {
    static {
        FbSerializerProvider.register(PageReviewsFragmentsModels$PageOverallStarRatingModel.class, new PageReviewsFragmentsModels_PageOverallStarRatingModelSerializer());
    }

    @Override
    public final void serialize(PageReviewsFragmentsModels$PageOverallStarRatingModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null instead of an empty object, and no provider setup is
        // done.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs once per non-null call, before the object is opened and any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Writes the fields in a fixed order between start and end object, with each call pairing
        // a key with the model's field value.
        AutoGenJsonHelper.writeField(generator, provider, "histogram", model.histogram);
        AutoGenJsonHelper.writeField(generator, provider, "rating_count", model.ratingCount);
        AutoGenJsonHelper.writeField(generator, provider, "scale", model.scale);
        AutoGenJsonHelper.writeField(generator, provider, "value", model.value);
        generator.writeEndObject();
    }
}
