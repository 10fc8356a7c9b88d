/*
 * Jackson serializer for the like mutation's LikersModel, registered once with
 * FbSerializerProvider when the class loads. serialize writes JSON null for a null model,
 * otherwise an object with the single key count.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModel_LikersModelSerializer extends JsonSerializer<LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel> {
    static {
        FbSerializerProvider.register(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel.class, new LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModel_LikersModelSerializer());
    }

    @Override
    public final void serialize(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The null check comes before prepareProvider, so a null model never touches the provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // count is written under the same key the LikersModel deserializer maps, so the output
        // lines up with that field when read back.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
