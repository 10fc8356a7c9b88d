/*
 * Registers an instance with FbSerializerProvider when the class loads, then writes each model as
 * an object with the single key configs.
 */
package com.facebook.maps.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchMapsConfigGraphQLModels$ViewerMapConfigModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchMapsConfigGraphQLModels_ViewerMapConfigModelSerializer extends JsonSerializer<FetchMapsConfigGraphQLModels$ViewerMapConfigModel> {
    static {
        FbSerializerProvider.register(FetchMapsConfigGraphQLModels$ViewerMapConfigModel.class, new FetchMapsConfigGraphQLModels_ViewerMapConfigModelSerializer());
    }

    @Override
    public final void serialize(FetchMapsConfigGraphQLModels$ViewerMapConfigModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, not as an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once, before the object opens and any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Delegates writing the nested configs value to AutoGenJsonHelper.writeField.
        AutoGenJsonHelper.writeField(generator, provider, "configs", model.configs);
        generator.writeEndObject();
    }
}
