/*
 * Serializes the reaction-story attachments model to JSON shaped as {"nodes": ..., "page_info":
 * ...}. The static block registers an instance with FbSerializerProvider when the class loads.
 * serialize forwards to serializeModel, which prepares the provider and writes null for a null
 * model. Otherwise it wraps serializeFields in an object.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel> {
    static {
        // Keyed by the attachments model class, so lookups for that class find this instance.
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel.class, new MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Runs even when the model is null, since it precedes the null check.
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Start and end bracket serializeFields so both members land in a single object.
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The nodes list comes first, then page_info read from pageInfo, both through writeField
        // with the same provider.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "nodes", model.nodes);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "page_info", model.pageInfo);
    }
}
