/*
 * Writes a parent group model as {"id": ..., "name": ...} in that key order, or as JSON null when
 * the model is null. It registers itself with FbSerializerProvider during class initialization.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupBasicModel_ParentGroupModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel.class, new FetchGroupGraphQLModels_GroupBasicModel_ParentGroupModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once for each non-null model, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These key names must stay equal to the deserializer's map keys for a written object to
        // be read back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        generator.writeEndObject();
    }
}
