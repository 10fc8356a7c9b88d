/*
 * Writes a likers model as a JSON object with the one key count, matching its deserializer, and
 * writes JSON null when given no model; it registers itself with the serializer provider as the
 * class loads.
 */
package com.facebook.graphql.querybuilder.convertible;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelSerializer extends JsonSerializer<ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel> {
    static {
        FbSerializerProvider.register(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel.class, new ConvertibleGraphQLModels_ConvertibleSimpleFeedFeedbackModel_LikersModelSerializer());
    }

    @Override
    public final void serialize(ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Returns right after writing null, so no object start or end is emitted.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Reads the count field directly, so the field must stay visible within this package.
        AutoGenJsonHelper.writeField(generator, provider, "count", model.count);
        generator.writeEndObject();
    }
}
