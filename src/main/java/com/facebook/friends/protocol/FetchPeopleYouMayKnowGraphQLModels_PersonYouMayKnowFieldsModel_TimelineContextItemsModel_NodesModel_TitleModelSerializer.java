/*
 * Writes the title model as JSON and registers itself with the serializer provider when the class
 * is initialized. serialize delegates to writeModel, which prepares the provider and writes either
 * null or an object with one "text" entry. It is the innermost of the three serializers for the
 * timeline-context items model.
 */
package com.facebook.friends.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelSerializer extends JsonSerializer<FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel> {

    static {
        FbSerializerProvider.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelSerializer());
    }

    @Override
    public final void serialize(
            FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        writeModel(value, jgen, provider);
    }

    private static void writeModel(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel model, JsonGenerator jgen, SerializerProvider serializerProvider) throws IOException {
        // Preparation happens first, even when the model turns out to be null.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (model == null) {
            jgen.writeNull();
            return;
        }
        jgen.writeStartObject();
        // writeTextField takes no provider, unlike the nodes and title writers, because it writes
        // a string rather than a nested object.
        writeTextField(model, jgen);
        jgen.writeEndObject();
    }

    private static void writeTextField(
            FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel model, JsonGenerator jgen) throws IOException {
        // A model whose text is "abc" is written as {"text": "abc"} through writeStringField.
        AutoGenJsonHelper.writeStringField(jgen, "text", model.text);
    }
}
