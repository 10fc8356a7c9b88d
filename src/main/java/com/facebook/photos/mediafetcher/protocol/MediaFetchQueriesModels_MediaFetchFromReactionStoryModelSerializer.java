/*
 * Writes the reaction-story model as a JSON object with "__type__" and "reaction_attachments"
 * members. A static block registers an instance with FbSerializerProvider. serialize delegates to
 * serializeModel, which prepares the provider and writes null for a null model. Otherwise it
 * brackets serializeFields with object start and end.
 */
package com.facebook.photos.mediafetcher.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class MediaFetchQueriesModels_MediaFetchFromReactionStoryModelSerializer extends JsonSerializer<MediaFetchQueriesModels$MediaFetchFromReactionStoryModel> {
    static {
        // Makes this instance the one found for the reaction-story model class.
        FbSerializerProvider.registerSerializer(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel.class, new MediaFetchQueriesModels_MediaFetchFromReactionStoryModelSerializer());
    }

    public final void serialize(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(obj, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.initSerializerProvider(serializerProvider);
        // Null input yields JSON null, not an object with empty members.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(MediaFetchQueriesModels$MediaFetchFromReactionStoryModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Order is __type__ then reaction_attachments, the keys the matching deserializer maps
        // back to graphqlObjectType and reactionAttachments.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "reaction_attachments", model.reactionAttachments);
    }
}
