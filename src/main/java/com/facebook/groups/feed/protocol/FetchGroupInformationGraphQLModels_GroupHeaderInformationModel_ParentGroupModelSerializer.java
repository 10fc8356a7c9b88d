/*
 * Writes the parent-group model as a JSON object of "id" then "name", and registers itself with
 * FbSerializerProvider when the class loads. The keys match the paired deserializer's map.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_ParentGroupModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel.class, new FetchGroupInformationGraphQLModels_GroupHeaderInformationModel_ParentGroupModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null, with no object started.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Fields are written in this order, giving output such as {"id": a, "name": b}; the
        // deserializer looks keys up by name, so order does not affect reading back.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
