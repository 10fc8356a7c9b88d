/*
 * Writes a page hour model as one JSON object with the keys start then end, or as JSON null when
 * the model is null. One instance is registered with FbSerializerProvider when the class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderPageHourFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderPageHourFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns before prepareProvider and writeStartObject, so a null model produces only null,
        // with no braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These key strings match the keys the page hour deserializer maps, so a written object
        // reads back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "start", model.start);
        AutoGenJsonHelper.writeField(generator, provider, "end", model.end);
        generator.writeEndObject();
    }
}
