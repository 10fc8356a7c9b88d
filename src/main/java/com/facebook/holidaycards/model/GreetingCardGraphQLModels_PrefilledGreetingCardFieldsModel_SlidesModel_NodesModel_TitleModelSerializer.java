/*
 * Registers a serializer for the slide title model when the class loads. It writes each model as
 * an object holding only its text field, or as JSON null for a null model.
 */
package com.facebook.holidaycards.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelSerializer extends JsonSerializer<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel> {
    static {
        // Registration runs once, in the static block, when the class is loaded.
        FbSerializerProvider.register(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel.class, new GreetingCardGraphQLModels_PrefilledGreetingCardFieldsModel_SlidesModel_NodesModel_TitleModelSerializer());
    }

    @Override
    public final void serialize(GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before the object starts, in the same steps as the medium image
        // serializer.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Example: a title whose text is Hi writes {"text":"Hi"}. The key matches the name in the
        // title deserializer's map, so the output reads back.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
