/*
 * Writes a year-overview section as one JSON object whose four keys are exactly the ones its
 * deserializer's map accepts. An instance registers itself with FbSerializerProvider when the
 * class initializes.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewSectionFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewSectionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewSectionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // For null, only a JSON null is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in the order year, year_overview, id, label. Reordering these calls
        // changes the output order but not the set of keys.
        AutoGenJsonHelper.writeField(generator, provider, "year", model.year);
        // The Java field yearOverview goes out under "year_overview", which matches the name the
        // deserializer maps back to it.
        AutoGenJsonHelper.writeField(generator, provider, "year_overview", model.yearOverview);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "label", model.label);
        generator.writeEndObject();
    }
}
