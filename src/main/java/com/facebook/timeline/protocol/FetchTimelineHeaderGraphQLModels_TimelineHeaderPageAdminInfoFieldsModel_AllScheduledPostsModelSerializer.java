/*
 * Writes the nested scheduled-posts model as an object with a single count key, or as JSON null
 * when the model is null.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModel_AllScheduledPostsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel> {
    static {
        // Runs once, at class initialization, and registers a single shared instance.
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModel_AllScheduledPostsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel$AllScheduledPostsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a bare JSON null instead of an object with a count key.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The only field written; its key must stay "count" to match the deserializer's map entry.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
