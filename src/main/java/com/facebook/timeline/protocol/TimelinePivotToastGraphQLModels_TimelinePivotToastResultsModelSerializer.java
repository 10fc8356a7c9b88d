/*
 * Emits count, nodes and page_info inside one JSON object, the keys that the matching deserializer
 * maps back to count, nodes and pageInfo. One instance is registered with FbSerializerProvider as
 * the class loads, and serialize is the only entry point.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastResultsModelSerializer extends JsonSerializer<TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel> {
    static {
        FbSerializerProvider.register(TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastResultsModelSerializer());
    }

    @Override
    public final void serialize(TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input produces JSON null and skips everything below.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared only for a non-null model, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are written in the order count, nodes, page_info; all three calls must stay
        // between the start and end of the object.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        generator.writeEndObject();
    }
}
