/*
 * Writes a section edge model as a JSON object with one "node" entry, the key its deserializer
 * maps, or writes null if the model is null.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModel_EdgesModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel> {
    static {
        // Runs once at class initialisation, making a single shared serializer available through
        // FbSerializerProvider.
        FbSerializerProvider.register(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel.class, new SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModel_EdgesModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel$EdgesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup comes before the null check, so it runs even when only null is written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // node is handed unchanged to AutoGenJsonHelper.
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
