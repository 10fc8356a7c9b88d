/*
 * Writes a TimelineInfoReviewQueryModel to JSON as an object with the single key
 * info_review_items, or as JSON null when the model is null. The class registers an instance with
 * FbSerializerProvider on load.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelineInfoReviewGraphQLModels_TimelineInfoReviewQueryModelSerializer extends JsonSerializer<TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel> {
    static {
        FbSerializerProvider.register(TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel.class, new TimelineInfoReviewGraphQLModels_TimelineInfoReviewQueryModelSerializer());
    }

    @Override
    public final void serialize(TimelineInfoReviewGraphQLModels$TimelineInfoReviewQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null returns early, before writeStartObject, so no empty object is emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key is the snake-case name that the matching deserializer maps back to
        // infoReviewItems; writing the value itself is left to AutoGenJsonHelper.
        AutoGenJsonHelper.writeField(generator, provider, "info_review_items", model.infoReviewItems);
        generator.writeEndObject();
    }
}
