/*
 * Writes a BadgeCountModel as a one-key JSON object under "count", the key its deserializer reads
 * back. Loading the class registers one instance with FbSerializerProvider.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_BadgeCountModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_BadgeCountModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes a JSON null literal, and the method returns before the provider is prepared
        // or an object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Always runs before the object is opened, and only for a non-null model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key string must equal the deserializer's map key for the value to read back into
        // count.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
