/*
 * Writes an InfoReviewOverflowLinkModel as a JSON object with the keys icon, prompt and url, or as
 * JSON null for a null model. An instance is registered with FbSerializerProvider when the class
 * loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelSerializer extends JsonSerializer<TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel> {
    static {
        FbSerializerProvider.register(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel.class, new TimelineInfoReviewGraphQLModels_InfoReviewOverflowLinkModelSerializer());
    }

    @Override
    public final void serialize(TimelineInfoReviewGraphQLModels$InfoReviewOverflowLinkModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // prepareProvider runs only after the null check, once for each non-null model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in the order of these calls: icon, prompt, url. Each name matches the
        // deserializer's map, which lets a round trip refill the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "icon", model.icon);
        AutoGenJsonHelper.writeField(generator, provider, "prompt", model.prompt);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        generator.writeEndObject();
    }
}
