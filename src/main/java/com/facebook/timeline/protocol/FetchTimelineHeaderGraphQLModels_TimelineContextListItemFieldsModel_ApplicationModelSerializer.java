/*
 * Turns an ApplicationModel into a JSON object with the keys "id" and "name", which are the keys
 * its deserializer maps back onto the same fields. Loading the class registers one instance with
 * FbSerializerProvider.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_ApplicationModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemFieldsModel_ApplicationModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a bare JSON null and nothing else, so no empty object
        // appears.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys must match the deserializer's table exactly; renaming only one side breaks the
        // round trip for that field.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
