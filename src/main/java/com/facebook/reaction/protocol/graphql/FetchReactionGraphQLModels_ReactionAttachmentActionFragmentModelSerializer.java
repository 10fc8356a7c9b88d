/*
 * Turns one attachment-action model into a JSON object with four keys, or into JSON null. The
 * static block registers one serializer instance with FbSerializerProvider when the class
 * initializes. serialize then writes the model's fields in a fixed order between a single start
 * marker and a single end marker.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReactionGraphQLModels_ReactionAttachmentActionFragmentModelSerializer extends JsonSerializer<FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel> {
    static {
        FbSerializerProvider.register(FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel.class, new FetchReactionGraphQLModels_ReactionAttachmentActionFragmentModelSerializer());
    }

    @Override
    public final void serialize(FetchReactionGraphQLModels$ReactionAttachmentActionFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes the JSON literal null, not an empty object, and nothing else runs,
        // prepareProvider included.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs only for non-null input and always before the object opens, so every field write
        // below comes after this step.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in call order, so the output reads __type__, url, style_list, message;
        // changing a key string here changes the name in the JSON.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        AutoGenJsonHelper.writeField(generator, provider, "style_list", model.styleList);
        AutoGenJsonHelper.writeField(generator, provider, "message", model.message);
        generator.writeEndObject();
    }
}
