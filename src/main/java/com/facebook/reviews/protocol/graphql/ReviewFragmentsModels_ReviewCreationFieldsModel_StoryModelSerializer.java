/*
 * Writes a story model as a JSON object holding just its id. The static block registers one
 * instance with FbSerializerProvider on class initialization. serialize writes null for a null
 * model, and otherwise opens an object, writes id and closes it.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_ReviewCreationFieldsModel_StoryModelSerializer extends JsonSerializer<ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel> {
    static {
        FbSerializerProvider.register(ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel.class, new ReviewFragmentsModels_ReviewCreationFieldsModel_StoryModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input produces JSON null and returns before prepareProvider and writeStartObject.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // "id" is the key the story deserializer maps back to this field.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
