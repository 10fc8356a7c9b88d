/*
 * Writes the timeline-context items model as JSON through Jackson, and registers itself with the
 * serializer provider when the class is initialized. serialize hands off to writeModel, which
 * prepares the provider, writes JSON null for a null model, and otherwise wraps the single nodes
 * field in an object.
 */
package com.facebook.friends.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelSerializer extends JsonSerializer<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel> {

    static {
        FbSerializerProvider.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModelSerializer());
    }

    @Override
    public final void serialize(
            FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        writeModel(value, jgen, provider);
    }

    private static void writeModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
        // Preparation comes before the null check, so it runs even when only null is written.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (model == null) {
            jgen.writeNull();
            return;
        }
        jgen.writeStartObject();
        // The start and end calls must bracket the field write, giving an object with exactly one
        // key, {"nodes": ...}.
        writeNodesField(model, jgen, serializerProvider);
        jgen.writeEndObject();
    }

    private static void writeNodesField(
            FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
        // The value is read straight from the model's field and written under the key "nodes",
        // with the provider passed along.
        AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "nodes", model.nodes);
    }
}
