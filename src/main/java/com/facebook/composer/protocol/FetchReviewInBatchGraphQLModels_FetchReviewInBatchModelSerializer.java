/*
 * Writes the review model as JSON through Jackson. The static block registers an instance with
 * FbSerializerProvider when the class loads. serialize then emits every field in a fixed order
 * between the object's braces and hands each value to AutoGenJsonHelper.
 */
package com.facebook.composer.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelSerializer extends JsonSerializer<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel> {
    static {
        FbSerializerProvider.register(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel.class, new FetchReviewInBatchGraphQLModels_FetchReviewInBatchModelSerializer());
    }

    @Override
    public final void serialize(FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, not an empty object, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs once per model, before the opening brace and any field.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys match the deserializer's table, including page_rating for pageRating, so output
        // that is read back fills the same fields. Output order follows these lines, with __type__
        // and id first.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "creation_time", model.creationTime);
        AutoGenJsonHelper.writeField(generator, provider, "creator", model.creator);
        AutoGenJsonHelper.writeField(generator, provider, "photos", model.photos);
        AutoGenJsonHelper.writeField(generator, provider, "page_rating", model.pageRating);
        AutoGenJsonHelper.writeField(generator, provider, "feedback", model.feedback);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_scope", model.privacyScope);
        AutoGenJsonHelper.writeField(generator, provider, "story", model.story);
        AutoGenJsonHelper.writeField(generator, provider, "value", model.value);
        // Closes the object that writeStartObject opened; every path past the null check reaches
        // this line.
        generator.writeEndObject();
    }
}
