/*
 * Writes one group-purposes model as a JSON object holding only its nodes field. It registers
 * itself with FbSerializerProvider for that model class when the class loads.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel.class, new FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes JSON null and returns early, so no object is opened and the provider
        // is left untouched.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key nodes must match the deserializer table's key, or the value cannot be read back.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
