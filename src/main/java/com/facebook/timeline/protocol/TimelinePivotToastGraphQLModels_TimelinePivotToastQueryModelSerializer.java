/*
 * Writes the model as an object holding only a results key, matching the one entry in
 * TimelinePivotToastQueryModelDeserializer's table. The shared instance is registered with
 * FbSerializerProvider as the class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastQueryModelSerializer extends JsonSerializer<TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel> {
    static {
        FbSerializerProvider.register(TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastQueryModelSerializer());
    }

    @Override
    public final void serialize(TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model gives JSON null, with no object and no provider preparation.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The results value goes to AutoGenJsonHelper.writeField together with the provider, and
        // that helper decides how the value is written.
        AutoGenJsonHelper.writeField(generator, provider, "results", model.results);
        generator.writeEndObject();
    }
}
