/*
 * Writes the model as one JSON object with the single key "all_phones", the same key the matching
 * deserializer maps. An instance is registered with FbSerializerProvider when the class is
 * initialized. A null model is written as a JSON null, not as an empty object.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelinePhoneNumbersModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel.class, new FetchTimelineHeaderGraphQLModels_TimelinePhoneNumbersModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelinePhoneNumbersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The early return means prepareProvider and the object brackets never run for a null
        // model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The object must be opened before any writeField call and closed afterward, or the
        // generator's output is left unbalanced.
        generator.writeStartObject();
        // Reads allPhones directly, so that field must stay visible to classes in this package.
        AutoGenJsonHelper.writeField(generator, provider, "all_phones", model.allPhones);
        generator.writeEndObject();
    }
}
