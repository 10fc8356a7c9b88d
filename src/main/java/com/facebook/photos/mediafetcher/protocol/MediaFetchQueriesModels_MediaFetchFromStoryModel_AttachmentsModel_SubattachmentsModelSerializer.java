/*
 * Writes a story subattachment as a JSON object with the single key "media", matching its
 * deserializer. The public serialize hands the work to serializeModel, which initialises the
 * provider and writes null for a null model. Otherwise it wraps the field written by
 * serializeFields in start and end object calls.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel with the same keys its deserializer reads; registered on class load.
 */
public class MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel> {
    static {
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel.class, new MediaFetchQueriesModels_MediaFetchFromStoryModel_AttachmentsModel_SubattachmentsModelSerializer());
    }

    /**
     * Final, so subclasses cannot bypass the shared path through serializeModel.
     */
    public final void serialize(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Comes first so the provider is set up before any write, including in the null case.
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromStoryModel$AttachmentsModel$SubattachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // For a subattachment whose media field is set, the output is {"media": ...}; the key must
        // equal the deserializer's "media" entry.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "media", model.media);
    }
}
