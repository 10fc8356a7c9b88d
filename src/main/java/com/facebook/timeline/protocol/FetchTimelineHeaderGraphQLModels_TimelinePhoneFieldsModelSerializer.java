/*
 * Writes the phone model as a JSON object with phone_number then phone_type, or JSON null when the
 * model is null, and registers itself for that model class at class initialization.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelinePhoneFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns before prepareProvider, so the null case writes nothing but null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // phoneNumber is passed to writeField as the nested value it is; the keys must match the
        // deserializer's spelling.
        AutoGenJsonHelper.writeField(generator, provider, "phone_number", model.phoneNumber);
        AutoGenJsonHelper.writeField(generator, provider, "phone_type", model.phoneType);
        generator.writeEndObject();
    }
}
