/*
 * Writes a SubtitleModel as a JSON object holding only "text", the one key its deserializer maps
 * back to the same field. Loading the class registers one instance with FbSerializerProvider.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_SubtitleModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_SubtitleModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The early return keeps a null model from opening an object; the output is the JSON null
        // literal.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Only reached for a non-null model, and always before the object starts.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key text here and in the deserializer's table must change together.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
