/*
 * Serializer for SuggestEditsModels$CrowdsourcedCategoryModel, registered with
 * FbSerializerProvider once when the class loads. It writes the model as a JSON object whose
 * single key, "page", matches the key its deserializer reads.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedCategoryModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedCategoryModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedCategoryModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedCategoryModel.class, new SuggestEditsModels_CrowdsourcedCategoryModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedCategoryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup runs before the null check, so it happens for null models too. A null model
        // becomes JSON null, not an empty object.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "page", model.page);
        generator.writeEndObject();
    }
}
