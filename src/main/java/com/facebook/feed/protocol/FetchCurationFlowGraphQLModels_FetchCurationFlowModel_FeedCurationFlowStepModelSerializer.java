/*
 * Writes one flow step as a JSON object with actions, current_action, feedback_text and undoable.
 * These match the deserializer's keys, so the output can be read back. The instance used is the
 * one registered with FbSerializerProvider when this class loads.
 */
package com.facebook.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModelSerializer extends JsonSerializer<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel> {
    static {
        FbSerializerProvider.register(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel.class, new FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModelSerializer());
    }

    @Override
    public final void serialize(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null step is written as JSON null and nothing else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before any field is written, because the nested values below, such as the actions
        // list, are written through this provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order of these calls fixes the key order in the output: actions, current_action,
        // feedback_text, undoable.
        AutoGenJsonHelper.writeField(generator, provider, "actions", model.actions);
        AutoGenJsonHelper.writeField(generator, provider, "current_action", model.currentAction);
        AutoGenJsonHelper.writeField(generator, provider, "feedback_text", model.feedbackText);
        AutoGenJsonHelper.writeField(generator, provider, "undoable", model.undoable);
        generator.writeEndObject();
    }
}
