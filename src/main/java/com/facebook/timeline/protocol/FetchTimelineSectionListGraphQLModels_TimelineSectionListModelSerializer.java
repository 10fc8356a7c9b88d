/*
 * Writes the model as a JSON object with the single key timeline_sections, and registers itself
 * with FbSerializerProvider when the class initializes; a null model becomes JSON null.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionListGraphQLModels$TimelineSectionListModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionListGraphQLModels_TimelineSectionListModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineSectionListModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionListGraphQLModels$TimelineSectionListModel.class, new FetchTimelineSectionListGraphQLModels_TimelineSectionListModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineSectionListModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes first, so a null model writes only null and never prepares the
        // provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key matches the one the deserializer reads, so the output can be read back into the
        // same field.
        AutoGenJsonHelper.writeField(generator, provider, "timeline_sections", model.timelineSections);
        generator.writeEndObject();
    }
}
