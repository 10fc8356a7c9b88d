/*
 * Serializer for SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel, registered with
 * FbSerializerProvider on class load. It writes an object holding only "edges", the key the
 * matching deserializer reads.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel.class, new SuggestEditsModels_CrowdsourcedFieldModel_UserValuesModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Runs on every call, including a null model. A null model writes JSON null and stops
        // there.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The start and end of the object must pair up. The single writeField call between them
        // adds the edges key and its value.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
