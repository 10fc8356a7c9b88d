/*
 * Writes the high-quality context user model as a one-key JSON object, or JSON null for a null
 * model, and registers itself as that class's serializer at class initialization.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHighQualityContextUserFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHighQualityContextUserFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null path writes only null and skips prepareProvider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Done before the object is opened, once per non-null model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must read exactly as the deserializer's table spells it; the value is passed to
        // writeField unchanged.
        AutoGenJsonHelper.writeField(generator, provider, "timeline_context_items", model.timelineContextItems);
        generator.writeEndObject();
    }
}
