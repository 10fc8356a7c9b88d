/*
 * Writes an items connection as a JSON object with one items key, or JSON null for a null model,
 * and registers itself with FbSerializerProvider when the class initializes.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsConnectionFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsConnectionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields only JSON null, and no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The items list goes under the key that the deserializer maps back to the items field.
        AutoGenJsonHelper.writeField(generator, provider, "items", model.items);
        generator.writeEndObject();
    }
}
