/*
 * Jackson serializer for the unlike mutation's FeedbackModel, registered with FbSerializerProvider
 * once on class load. serialize emits JSON null for a null model; otherwise it prepares the
 * provider and writes an object with four keys.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelSerializer extends JsonSerializer<LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel> {
    static {
        FbSerializerProvider.register(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel.class, new LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModel_FeedbackModelSerializer());
    }

    @Override
    public final void serialize(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Done before writeStartObject so the provider is ready for every field below.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These are the same four keys the unlike FeedbackModel deserializer maps, so renaming one
        // side means renaming the other.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_post_id", model.legacyApiPostId);
        AutoGenJsonHelper.writeField(generator, provider, "does_viewer_like", model.doesViewerLike);
        AutoGenJsonHelper.writeField(generator, provider, "likers", model.likers);
        generator.writeEndObject();
    }
}
