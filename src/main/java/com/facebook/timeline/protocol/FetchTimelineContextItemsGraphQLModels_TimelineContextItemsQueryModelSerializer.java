/*
 * Writes the query model as a JSON object with the keys __type__ and timeline_context_items, in
 * that order. One instance is registered with FbSerializerProvider when the class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelSerializer extends JsonSerializer<FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel> {
    static {
        FbSerializerProvider.register(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel.class, new FetchTimelineContextItemsGraphQLModels_TimelineContextItemsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields a bare JSON null, with no object start or end.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        // These keys match the query deserializer's map, so output written here reads back into
        // the same two fields.
        AutoGenJsonHelper.writeField(generator, provider, "timeline_context_items", model.timelineContextItems);
        generator.writeEndObject();
    }
}
