/*
 * Turns the items-fields model into JSON for Jackson. The static block registers one shared,
 * stateless instance with FbSerializerProvider as soon as the class initializes, and serialize
 * then writes a single key.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel as a JSON object with its "node", the key its deserializer reads.
 */
public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel> {
    static {
        // This runs once, when the class is initialized, so FbSerializerProvider only knows this
        // serializer after something has loaded the class.
        FbSerializerProvider.register(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null and nothing else, so no object is opened and none is left
        // unclosed.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
