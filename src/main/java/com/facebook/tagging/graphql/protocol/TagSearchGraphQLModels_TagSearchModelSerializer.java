/*
 * Serializes the top-level tag search model as an object holding only "results", which matches the
 * deserializer's key. A null model is written as JSON null.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TagSearchGraphQLModels$TagSearchModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TagSearchGraphQLModels_TagSearchModelSerializer extends JsonSerializer<TagSearchGraphQLModels$TagSearchModel> {
    static {
        FbSerializerProvider.register(TagSearchGraphQLModels$TagSearchModel.class, new TagSearchGraphQLModels_TagSearchModelSerializer());
    }

    @Override
    public final void serialize(TagSearchGraphQLModels$TagSearchModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Only non-null models reach this call, and it runs before any output.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "results", model.results);
        generator.writeEndObject();
    }
}
