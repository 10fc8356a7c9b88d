/*
 * Emits the edge model as a JSON object with a single "node" entry, matching the key its
 * deserializer reads. Unlike the deserializer, it does not reflect over fields but names each one
 * in code.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel.class, new SuggestEditsModels_SuggestEditsOptionModel_OptionValueModel_UserValuesModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup runs before anything is written, including for a null model.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // A field added to EdgesModel needs a matching line here and a map entry in its
        // deserializer, or the two sides no longer agree on keys.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
