/*
 * Writes a basic review as JSON through Jackson and registers itself with FbSerializerProvider
 * when the class is initialised. Output keys follow the same snake_case names the matching
 * deserializer reads.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$ReviewBasicFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_ReviewBasicFieldsModelSerializer extends JsonSerializer<ReviewFragmentsModels$ReviewBasicFieldsModel> {
    static {
        FbSerializerProvider.register(ReviewFragmentsModels$ReviewBasicFieldsModel.class, new ReviewFragmentsModels_ReviewBasicFieldsModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$ReviewBasicFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object, and prepareProvider is
        // skipped for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys and their order are fixed here: id, page_rating, value, privacy_scope. They must
        // match the deserializer's keys for a round trip; for example, pageRating 4 is written as
        // "page_rating": 4.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "page_rating", model.pageRating);
        // The nested value and privacy scope models are passed to writeField as they are.
        AutoGenJsonHelper.writeField(generator, provider, "value", model.value);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_scope", model.privacyScope);
        generator.writeEndObject();
    }
}
