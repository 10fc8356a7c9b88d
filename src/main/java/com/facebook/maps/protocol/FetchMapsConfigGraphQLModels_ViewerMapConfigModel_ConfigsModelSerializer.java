/*
 * Writes a ConfigsModel as an object holding only nodes; an instance is registered with
 * FbSerializerProvider as soon as this class loads.
 */
package com.facebook.maps.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModelSerializer extends JsonSerializer<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel> {
    static {
        FbSerializerProvider.register(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel.class, new FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModelSerializer());
    }

    @Override
    public final void serialize(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields JSON null and nothing else; no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Done once per call, before the object opens.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The nested list goes through AutoGenJsonHelper.writeField, under the same key the
        // deserializer reads.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
