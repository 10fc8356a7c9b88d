/*
 * Writes a ValueModel as a one-key JSON object and registers itself with FbSerializerProvider when
 * the class is initialised.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ReviewFragmentsModels_ReviewBasicFieldsModel_ValueModelSerializer extends JsonSerializer<ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel> {
    static {
        FbSerializerProvider.register(ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel.class, new ReviewFragmentsModels_ReviewBasicFieldsModel_ValueModelSerializer());
    }

    @Override
    public final void serialize(ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, and the provider is never prepared for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key must stay "text" to match the deserializer. For example, a text of "Good" is
        // written as {"text":"Good"}.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
