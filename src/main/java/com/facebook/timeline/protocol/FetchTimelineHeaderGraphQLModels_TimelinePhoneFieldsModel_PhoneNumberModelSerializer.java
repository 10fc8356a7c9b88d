/*
 * Writes the nested phone-number model as a JSON object of display_number and universal_number, or
 * JSON null for a null model, and registers itself for that nested class when this class is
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
 * Writes a FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel.class, new FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModel_PhoneNumberModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel$PhoneNumberModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null path skips prepareProvider and the object markers.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // display_number is written first; these keys must match the deserializer's entries for
        // the JSON to map back to displayNumber and universalNumber.
        AutoGenJsonHelper.writeField(generator, provider, "display_number", model.displayNumber);
        AutoGenJsonHelper.writeField(generator, provider, "universal_number", model.universalNumber);
        generator.writeEndObject();
    }
}
