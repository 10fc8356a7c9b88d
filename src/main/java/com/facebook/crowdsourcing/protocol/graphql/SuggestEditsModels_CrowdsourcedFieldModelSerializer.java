/*
 * Serializer for SuggestEditsModels$CrowdsourcedFieldModel, registered with FbSerializerProvider
 * on class load. It writes isCrowdsourceable and userValues under the snake_case names its
 * deserializer reads.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedFieldModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedFieldModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedFieldModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedFieldModel.class, new SuggestEditsModels_CrowdsourcedFieldModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedFieldModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup comes before the null check, and a null model becomes JSON null with no object
        // opened.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Keys must stay in step with the deserializer's map. They are is_crowdsourceable and
        // user_values, written in that order, each by AutoGenJsonHelper.writeField.
        AutoGenJsonHelper.writeField(generator, provider, "is_crowdsourceable", model.isCrowdsourceable);
        AutoGenJsonHelper.writeField(generator, provider, "user_values", model.userValues);
        generator.writeEndObject();
    }
}
