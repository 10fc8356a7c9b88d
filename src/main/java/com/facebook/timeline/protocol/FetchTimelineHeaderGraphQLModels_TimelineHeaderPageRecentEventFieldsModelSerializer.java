/*
 * Writes a recent event model as a JSON object holding only profile_picture, or as JSON null for a
 * null model. One instance is registered with FbSerializerProvider when the class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderPageRecentEventFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes null and returns before the provider is prepared or an object is
        // opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The value is the nested profilePicture object. It is passed to writeField under the same
        // key the recent event deserializer maps to that field.
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        generator.writeEndObject();
    }
}
