/*
 * Writes one purpose node as a JSON object with four keys, using the same names the deserializer
 * table reads. It registers itself with FbSerializerProvider for the node class when the class
 * loads.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel.class, new FetchGroupInformationGraphQLModels_GroupPurposesInformationModel_GroupPurposesModel_NodesModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null node becomes JSON null, so nothing below runs.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each key is written from the field it maps to on reading; for example,
        // default_group_name comes from defaultGroupName. The four writes always run in this fixed
        // order.
        AutoGenJsonHelper.writeField(generator, provider, "default_group_name", model.defaultGroupName);
        AutoGenJsonHelper.writeField(generator, provider, "purpose_name", model.purposeName);
        AutoGenJsonHelper.writeField(generator, provider, "purpose_type", model.purposeType);
        AutoGenJsonHelper.writeField(generator, provider, "visibility", model.visibility);
        // Closes the object opened above; every path that opens it reaches this line unless a
        // write throws IOException.
        generator.writeEndObject();
    }
}
