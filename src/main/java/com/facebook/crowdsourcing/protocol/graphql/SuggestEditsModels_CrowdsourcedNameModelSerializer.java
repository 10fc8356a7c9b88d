/*
 * Turns a name model into a JSON object holding its single text key, or into JSON null when the
 * model is null. One instance is registered under the model class when the class is initialized,
 * and serialize writes each value it is given.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedNameModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedNameModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedNameModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedNameModel.class, new SuggestEditsModels_CrowdsourcedNameModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedNameModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setup(provider);
        // Checking for null after setup means setup always runs. Returning early avoids opening an
        // object that would never be closed.
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // "text" is the same key the name deserializer maps, so output written here can be read
        // back.
        AutoGenJsonHelper.writeField(generator, provider, "text", model.text);
        generator.writeEndObject();
    }
}
