/*
 * Writes a cover media set connection model as a JSON object holding two keys, timeline_media and
 * page_info. serialize passes the model to writeModel, which readies the provider, writes null for
 * a null connection, and otherwise wraps writeFields between the start and end object calls. The
 * keys match those in the connection deserializer's map, where timeline_media is bound to a list
 * of cover media fields models.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelSerializer extends JsonSerializer<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel> {
    static {
        // Binds this serializer to the connection model at class load.
        FbSerializerProvider.register(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelSerializer());
    }

    /**
     * No per-call state is kept, so the single registered instance is reused for every call.
     */
    public final void serialize(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelSerializer.writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Preparation comes before the null check, so it also runs when the connection is null.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null connection is written as a JSON null and nothing else.
        if (fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // The start call must be matched by the end call below; if writeFields throws, the object
        // is left open.
        jsonGenerator.writeStartObject();
        FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaConnectionFieldsModelSerializer.writeFields(fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The media list is written through the provider, so each element uses the media model's
        // own registered serializer.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_media", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.timelineMedia);
        // page_info is written after the media list, and its key must stay equal to the
        // deserializer's page_info entry so it reads back into pageInfo.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "page_info", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaConnectionFieldsModel.pageInfo);
    }
}
