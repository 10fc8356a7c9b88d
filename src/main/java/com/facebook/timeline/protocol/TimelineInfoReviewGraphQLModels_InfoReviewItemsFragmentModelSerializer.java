/*
 * Writes an items fragment as a JSON object with "edges" and then "overflow_link", the two names
 * its deserializer reads. An instance is registered with FbSerializerProvider when the class
 * initializes.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModelSerializer extends JsonSerializer<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel> {
    static {
        FbSerializerProvider.register(TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel.class, new TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModelSerializer());
    }

    @Override
    public final void serialize(TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null fragment becomes JSON null, with no object tokens written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for non-null models, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The edges list is passed whole to AutoGenJsonHelper with the provider; this class writes
        // no array tokens itself.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        AutoGenJsonHelper.writeField(generator, provider, "overflow_link", model.overflowLink);
        generator.writeEndObject();
    }
}
