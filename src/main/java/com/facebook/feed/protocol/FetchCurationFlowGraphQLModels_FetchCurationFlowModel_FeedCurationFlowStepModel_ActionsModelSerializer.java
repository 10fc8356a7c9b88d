/*
 * Turns one action model into a JSON object of id, negative_feedback_action_type,
 * target_entity_type and title, the keys the matching deserializer reads. An instance is
 * registered with FbSerializerProvider for the action model class when this class loads. serialize
 * writes nothing but JSON null for a null model.
 */
package com.facebook.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModelSerializer extends JsonSerializer<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel> {
    static {
        FbSerializerProvider.register(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel.class, new FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModelSerializer());
    }

    @Override
    public final void serialize(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called before writeStartObject, so the provider is ready before the enum values and the
        // nested title model are written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each writeField call pairs one key with one field value; the title model is handed to
        // AutoGenJsonHelper the same way as the plain values.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "negative_feedback_action_type", model.negativeFeedbackActionType);
        AutoGenJsonHelper.writeField(generator, provider, "target_entity_type", model.targetEntityType);
        AutoGenJsonHelper.writeField(generator, provider, "title", model.title);
        // Closes the object opened above, so every path past the null check writes exactly one
        // complete object.
        generator.writeEndObject();
    }
}
