/*
 * Writes FetchHashtagsQueryModel to JSON. Loading the class registers an instance with
 * FbSerializerProvider. serialize writes null for a null model, and otherwise an object holding
 * only suggested_hashtags.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchHashtagsGraphQLModels$FetchHashtagsQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchHashtagsGraphQLModels_FetchHashtagsQueryModelSerializer extends JsonSerializer<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel> {
    static {
        FbSerializerProvider.register(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel.class, new FetchHashtagsGraphQLModels_FetchHashtagsQueryModelSerializer());
    }

    @Override
    public final void serialize(FetchHashtagsGraphQLModels$FetchHashtagsQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepared first, since writeField writes through this provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The name must match the deserializer's key, or a written model reads back without its
        // hashtags.
        AutoGenJsonHelper.writeField(generator, provider, "suggested_hashtags", model.suggestedHashtags);
        generator.writeEndObject();
    }
}
