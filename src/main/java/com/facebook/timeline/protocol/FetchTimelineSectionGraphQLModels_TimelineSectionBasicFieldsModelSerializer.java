/*
 * Writes the basic section model as a JSON object, id then label, and registers with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelineSectionBasicFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineSectionBasicFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelineSectionBasicFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives JSON null, not {}.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared on every non-null call, before any output.
        AutoGenJsonHelper.prepareProvider(provider);
        // Paired with writeEndObject below.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Keys must match the deserializer's map, id and label, for a round trip to restore both
        // fields.
        AutoGenJsonHelper.writeField(generator, provider, "label", model.label);
        generator.writeEndObject();
    }
}
