/*
 * Writes one reaction-story attachment node as a JSON object with "__type__" and "photo" members.
 * Loading the class registers an instance with FbSerializerProvider. serialize hands off to
 * serializeModel, which prepares the provider and emits null for a null node. Otherwise it lets
 * serializeFields fill an object between its start and end.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel> {
    static {
        // Registered against the nodes model class, so that class's lookups find this instance.
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel.class, new MediaFetchQueriesModels_MediaFetchFromReactionStoryModel_ReactionAttachmentsModel_NodesModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Called first so the null path also sees a prepared provider.
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Start and end bracket serializeFields so both members land in one object.
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel$ReactionAttachmentsModel$NodesModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Keys match the nodes deserializer: __type__ holds graphqlObjectType and photo holds
        // photo, written in that order.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "photo", model.photo);
    }
}
