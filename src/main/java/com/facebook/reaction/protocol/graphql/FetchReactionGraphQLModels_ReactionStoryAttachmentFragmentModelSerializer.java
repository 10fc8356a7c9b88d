/*
 * Turns one model instance into a JSON object with twelve keys in a fixed order, or into a JSON
 * null when there is no model. A static block registers one instance with FbSerializerProvider
 * under the model class when this class is first initialized. serialize reads the model's fields
 * directly and passes each value with its key to AutoGenJsonHelper.writeField, between one
 * start-object and one end-object call.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel> {
    static {
        // This runs once, when the class is initialized. Before that, this serializer is not
        // registered with the provider for the model class.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryAttachmentFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A missing model is written as the JSON literal null, not as an empty object. On this
        // path the provider is never prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs once for each non-null model, before the object is opened and before any field is
        // written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in call order, so reordering these lines changes the output text but
        // not the set of keys. graphqlObjectType is written under "__type__".
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "description", model.description);
        AutoGenJsonHelper.writeField(generator, provider, "message", model.message);
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        AutoGenJsonHelper.writeField(generator, provider, "profile", model.profile);
        AutoGenJsonHelper.writeField(generator, provider, "story_attachments_icon_image", model.storyAttachmentsIconImage);
        AutoGenJsonHelper.writeField(generator, provider, "action_default_message", model.actionDefaultMessage);
        AutoGenJsonHelper.writeField(generator, provider, "story", model.story);
        AutoGenJsonHelper.writeField(generator, provider, "actions", model.actions);
        AutoGenJsonHelper.writeField(generator, provider, "footer", model.footer);
        AutoGenJsonHelper.writeField(generator, provider, "rating", model.rating);
        AutoGenJsonHelper.writeField(generator, provider, "feed_unit", model.feedUnit);
        // Every writeField call must stay between this line and writeStartObject so the output is
        // one balanced JSON object.
        generator.writeEndObject();
    }
}
