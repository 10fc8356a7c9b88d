/*
 * Writes a ReactionStoryAttachmentActionFragmentModel as a ten-key JSON object and registers an
 * instance with FbSerializerProvider for that model class when the class loads. Each field goes to
 * AutoGenJsonHelper.writeField under the key the deserializer expects, so the output reads back
 * field for field.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryAttachmentActionFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryAttachmentActionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, and the method returns without touching the provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys appear in the output in the order of these calls, __type__ first and nux_type last.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "action_style_list", model.actionStyleList);
        AutoGenJsonHelper.writeField(generator, provider, "action_default_message", model.actionDefaultMessage);
        // Nested values such as group, page and related_users are passed as objects; writeField
        // and the provider decide how each is written.
        AutoGenJsonHelper.writeField(generator, provider, "group", model.group);
        AutoGenJsonHelper.writeField(generator, provider, "story", model.story);
        AutoGenJsonHelper.writeField(generator, provider, "page", model.page);
        AutoGenJsonHelper.writeField(generator, provider, "profile", model.profile);
        AutoGenJsonHelper.writeField(generator, provider, "related_users", model.relatedUsers);
        AutoGenJsonHelper.writeField(generator, provider, "source", model.source);
        AutoGenJsonHelper.writeField(generator, provider, "nux_type", model.nuxType);
        // Closes the object; this is skipped if any write above throws.
        generator.writeEndObject();
    }
}
