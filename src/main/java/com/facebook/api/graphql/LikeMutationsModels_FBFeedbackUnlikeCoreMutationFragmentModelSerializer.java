/*
 * Jackson serializer for the unlike mutation's top-level fragment model, registered with
 * FbSerializerProvider as the class loads. A null model yields JSON null; otherwise the provider
 * is prepared and an object with one key, feedback, is written.
 */
package com.facebook.api.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModelSerializer extends JsonSerializer<LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel> {
    static {
        FbSerializerProvider.register(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel.class, new LikeMutationsModels_FBFeedbackUnlikeCoreMutationFragmentModelSerializer());
    }

    @Override
    public final void serialize(LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared once per call, before the object starts.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested feedback model is passed to AutoGenJsonHelper as a value, under the key the
        // fragment deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "feedback", model.feedback);
        generator.writeEndObject();
    }
}
