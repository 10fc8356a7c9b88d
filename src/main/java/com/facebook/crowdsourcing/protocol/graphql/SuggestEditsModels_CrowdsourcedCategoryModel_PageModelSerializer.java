/*
 * Serializer for SuggestEditsModels$CrowdsourcedCategoryModel$PageModel, registered with
 * FbSerializerProvider when the class loads. It writes id, name and url under the same keys its
 * deserializer maps, so the output can be read back.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedCategoryModel$PageModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedCategoryModel_PageModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedCategoryModel$PageModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel.class, new SuggestEditsModels_CrowdsourcedCategoryModel_PageModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedCategoryModel$PageModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // This runs even when the model is null, before the null branch writes JSON null and
        // returns.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Keys are written in call order: id, name, url. Every writeField call must sit between
        // the start and end of the object.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "url", model.url);
        generator.writeEndObject();
    }
}
