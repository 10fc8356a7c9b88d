/*
 * Writes the page model as a JSON object with id, label and timeline_units, in that order.
 * Registration with FbSerializerProvider happens once, when the class is initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelinePageFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelinePageFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelinePageFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null page writes JSON null and skips prepareProvider entirely.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Every field write below sits between this call and writeEndObject.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "label", model.label);
        // The key must stay timeline_units to match the deserializer's map, even though the Java
        // field is timelineUnits.
        AutoGenJsonHelper.writeField(generator, provider, "timeline_units", model.timelineUnits);
        generator.writeEndObject();
    }
}
