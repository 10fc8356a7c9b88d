/*
 * Writes a profile photo model as a JSON object with id then album, or as JSON null for a null
 * model. One instance is registered with FbSerializerProvider when the class loads.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel as a JSON object with the keys its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderProfilePhotoFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model short-circuits to a bare null, with no provider preparation and no braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Key order follows these calls: id first, then album, with the nested album model passed
        // as the value.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "album", model.album);
        generator.writeEndObject();
    }
}
