/*
 * Writes the model as a JSON object with the single key "cover_photo", matching the name its
 * deserializer maps. An instance is registered with FbSerializerProvider when the class is
 * initialized. A null model is written as JSON null with no object brackets.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_UserTimelineCoverPhotoQueryFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel.class, new FetchTimelineHeaderGraphQLModels_UserTimelineCoverPhotoQueryFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$UserTimelineCoverPhotoQueryFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is finished after one token, and the provider is never prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before any field is written, so it must stay ahead of the
        // writeField call.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Accesses coverPhoto directly, which requires the field to be visible within this
        // package.
        AutoGenJsonHelper.writeField(generator, provider, "cover_photo", model.coverPhoto);
        generator.writeEndObject();
    }
}
