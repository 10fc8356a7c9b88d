/*
 * Writes a year overview as one JSON object with items then photos, and registers with
 * FbSerializerProvider on class initialization; a null model becomes JSON null.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per model before any field is written, after the null case has already
        // returned.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "items", model.items);
        // The keys match the deserializer's map, so the object reads back into the same two
        // fields.
        AutoGenJsonHelper.writeField(generator, provider, "photos", model.photos);
        generator.writeEndObject();
    }
}
