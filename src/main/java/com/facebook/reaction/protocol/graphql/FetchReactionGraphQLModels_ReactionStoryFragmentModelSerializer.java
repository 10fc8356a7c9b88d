/*
 * Writes one model as a JSON object with eight keys, or as JSON null when there is no model. The
 * keys match the matching deserializer's fieldMap, so the output can be read back through it. A
 * static block registers one instance with FbSerializerProvider under the model class when this
 * class is initialized.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionStoryFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionStoryFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionStoryFragmentModel> {
    static {
        // Registration happens once, at class initialization, not for each call to serialize.
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionStoryFragmentModel.class, new FetchReactionGraphQLModels_ReactionStoryFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionStoryFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null is written as a JSON null literal, and the provider is not prepared on this path.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in this call order. Reordering the calls changes the text but not the set
        // of keys.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "unit_type", model.unitType);
        AutoGenJsonHelper.writeField(generator, provider, "unit_style_list", model.unitStyleList);
        AutoGenJsonHelper.writeField(generator, provider, "impression_info", model.impressionInfo);
        AutoGenJsonHelper.writeField(generator, provider, "icon", model.icon);
        AutoGenJsonHelper.writeField(generator, provider, "message", model.message);
        AutoGenJsonHelper.writeField(generator, provider, "summary", model.summary);
        // Each value, including a nested one such as reactionAttachments, is written through
        // AutoGenJsonHelper.writeField using the same provider.
        AutoGenJsonHelper.writeField(generator, provider, "reaction_attachments", model.reactionAttachments);
        // Closes the object opened above. All field writes must stay between the two calls.
        generator.writeEndObject();
    }
}
