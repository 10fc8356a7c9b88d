/*
 * Writes a field-sections model as an object with a single "edges" key, matching its deserializer,
 * and writes JSON null for a null model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel> {
    static {
        // Installs a shared instance in FbSerializerProvider once, when the class loads.
        FbSerializerProvider.register(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel.class, new SuggestEditsModels_SuggestEditsSectionModel_FieldSectionsModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$SuggestEditsSectionModel$FieldSectionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Called on every path, including the null one.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // edges goes to AutoGenJsonHelper unchanged, so its contents are written by whatever that
        // helper picks for their type.
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        generator.writeEndObject();
    }
}
