/*
 * Writes the context items model as a JSON object with the single key nodes. One instance is
 * registered with FbSerializerProvider when the class loads, so writers can find it by model
 * class.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineContextItemsGraphQLModels_TimelineContextItemsModelSerializer extends JsonSerializer<FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel.class, new FetchTimelineContextItemsGraphQLModels_TimelineContextItemsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields a bare JSON null, with no object start or end and no call to
        // prepareProvider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must match the deserializer's nodes entry for the written JSON to read back into
        // the same field.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
