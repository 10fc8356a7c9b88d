/*
 * Writes the connection model as a JSON object, page_info before nodes, using the same key
 * spellings the deserializer maps. FbSerializerProvider learns of it when the class is
 * initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelinePageFirstUnitsConnectionFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel> {
    static {
        // Registration happens only once the class is loaded.
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelinePageFirstUnitsConnectionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelinePageFirstUnitsConnectionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null, and no keys are written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for non-null models, before any object output.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Key order follows these calls, so page_info always comes before nodes in the output.
        AutoGenJsonHelper.writeField(generator, provider, "page_info", model.pageInfo);
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
