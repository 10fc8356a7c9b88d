/*
 * Emits a dark icon model as a one-key JSON object, {"uri": ...}, or as a bare null when given no
 * model. The static block registers this serializer for that model class.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupGraphQLModels_GroupBasicModel_GroupIconModel_DarkIconModelSerializer extends JsonSerializer<FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel> {
    static {
        FbSerializerProvider.register(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel.class, new FetchGroupGraphQLModels_GroupBasicModel_GroupIconModel_DarkIconModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The start and end object calls bracket the single field, and removing either one leaves
        // malformed output.
        generator.writeStartObject();
        // The key matches the deserializer's "uri" entry, which lets the output be read back.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
