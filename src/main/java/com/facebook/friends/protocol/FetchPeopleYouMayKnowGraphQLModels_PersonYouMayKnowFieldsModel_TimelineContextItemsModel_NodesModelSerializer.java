/*
 * Writes the nodes model as JSON and registers itself with the serializer provider when the class
 * is initialized. serialize delegates to writeModel, which prepares the provider, writes null for
 * a null model and otherwise writes an object holding only the title field. The parent model's
 * serializer emits these objects under its "nodes" key.
 */
package com.facebook.friends.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelSerializer extends JsonSerializer<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel> {

    static {
        FbSerializerProvider.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(
            FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        writeModel(value, jgen, provider);
    }

    private static void writeModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
        // Runs before the null check, so a null model still prepares the provider.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (model == null) {
            // The null model becomes a JSON null, not an empty object, and no field is written.
            jgen.writeNull();
            return;
        }
        jgen.writeStartObject();
        // Must sit between the start and end calls, giving {"title": ...}.
        writeTitleField(model, jgen, serializerProvider);
        jgen.writeEndObject();
    }

    private static void writeTitleField(
            FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
        // The title object is written with the provider passed along, as with the parent's nodes
        // field.
        AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "title", model.title);
    }
}
