/*
 * Turns an EdgesModel into JSON for Jackson. A null model becomes JSON null; any other model
 * becomes a one-key object holding its node. The static block hands an instance to
 * FbSerializerProvider when the class loads, so that registration exists only after this class has
 * been initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModel_EdgesModelSerializer extends JsonSerializer<TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel> {
    static {
        FbSerializerProvider.register(TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel.class, new TimelineInfoReviewGraphQLModels_InfoReviewItemsFragmentModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(TimelineInfoReviewGraphQLModels$InfoReviewItemsFragmentModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes a bare null and returns before the provider is prepared or any
        // object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
