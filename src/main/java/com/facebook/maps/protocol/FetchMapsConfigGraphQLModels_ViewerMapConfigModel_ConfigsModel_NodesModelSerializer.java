/*
 * Writes a config node as an object with description, name and parameter_sets, in that order; an
 * instance registers with FbSerializerProvider when this class loads.
 */
package com.facebook.maps.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelSerializer extends JsonSerializer<FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel.class, new FetchMapsConfigGraphQLModels_ViewerMapConfigModel_ConfigsModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchMapsConfigGraphQLModels$ViewerMapConfigModel$ConfigsModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null node is written as a bare JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Done once per call, before the object opens and before any of the three fields.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "description", model.description);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        // Written under the JSON name parameter_sets, not the field name parameterSets, matching
        // what the deserializer maps back.
        AutoGenJsonHelper.writeField(generator, provider, "parameter_sets", model.parameterSets);
        generator.writeEndObject();
    }
}
