/*
 * Turns a review-creation model into a JSON object holding its creation time, creator and story. A
 * static block registers one shared instance with FbSerializerProvider when the class is
 * initialized. After that, each serialize call emits either null or an object start marker, one
 * entry per field and an end marker.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$ReviewCreationFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_ReviewCreationFieldsModelSerializer extends JsonSerializer<ReviewFragmentsModels$ReviewCreationFieldsModel> {
    static {
        FbSerializerProvider.register(ReviewFragmentsModels$ReviewCreationFieldsModel.class, new ReviewFragmentsModels_ReviewCreationFieldsModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$ReviewCreationFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null input yields a bare JSON null. Returning here keeps prepareProvider and the object
        // braces from running, so no empty object is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The order of these calls fixes the key order in the output: creation_time, creator,
        // story.
        AutoGenJsonHelper.writeField(generator, provider, "creation_time", model.creationTime);
        AutoGenJsonHelper.writeField(generator, provider, "creator", model.creator);
        AutoGenJsonHelper.writeField(generator, provider, "story", model.story);
        generator.writeEndObject();
    }
}
