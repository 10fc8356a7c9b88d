/*
 * Writes a group icon model as an object holding only its dark_icon value, or as JSON null for a
 * null model. Registration with FbSerializerProvider runs once in the static block.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupBasicModel_GroupIconModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel.class, new FetchGroupGraphQLModels_GroupBasicModel_GroupIconModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Reached only for non-null models, because the null case returns before this.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // For a model whose darkIcon is set, the output is {"dark_icon": ...}, with the nested
        // value handed to writeField.
        AutoGenJsonHelper.writeField(generator, provider, "dark_icon", model.darkIcon);
        generator.writeEndObject();
    }
}
