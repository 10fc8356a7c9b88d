/*
 * Serializes the photos-connection model for Jackson as an object with the single key "photos".
 * The instance is registered with FbSerializerProvider when the class initializes and holds no
 * state, so one copy serves every call.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosConnectionFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotosConnectionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotosConnectionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, with no surrounding object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before writeStartObject, so whatever it sets up on the provider is in place for
        // every writeField call below.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "photos", model.photos);
        generator.writeEndObject();
    }
}
