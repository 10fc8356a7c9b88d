/*
 * Writes an AlbumModel as a JSON object carrying only "id", the key its deserializer maps back
 * onto the same field. Loading the class registers one instance with FbSerializerProvider.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModel_AlbumModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemNodeFieldsModel_AlbumModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null becomes the JSON null literal; the method returns before the provider is prepared
        // or an object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared only for non-null models, and always before the object is started.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Must match the deserializer's "id" key for the value to round-trip.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
