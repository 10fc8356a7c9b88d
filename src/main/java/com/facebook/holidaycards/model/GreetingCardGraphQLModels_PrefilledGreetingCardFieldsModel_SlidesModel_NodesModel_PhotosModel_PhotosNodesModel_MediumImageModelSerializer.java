/*
 * Registers one serializer instance for the medium image model when the class loads. It writes
 * each model as a JSON object holding a single uri field.
 */
package com.facebook.holidaycards.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel> {
    static {
        // Because registration is static, FbSerializerProvider knows this serializer only after
        // this class has been loaded.
        FbSerializerProvider.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_PhotosModel_PhotosNodesModel_MediumImageModelSerializer());
    }

    @Override
    public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel$MediumImageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Example: a model whose uri is some string becomes {"uri": that string}. The key must
        // match the name the model's deserializer maps.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
