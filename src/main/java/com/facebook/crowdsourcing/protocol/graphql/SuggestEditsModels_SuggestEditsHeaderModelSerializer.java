/*
 * Writes a header model as a JSON object with name and photo keys, or writes JSON null when the
 * model is null. The static block registers a single instance under the model class at class
 * initialization, and serialize does the writing.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$SuggestEditsHeaderModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_SuggestEditsHeaderModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsHeaderModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$SuggestEditsHeaderModel.class, new SuggestEditsModels_SuggestEditsHeaderModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$SuggestEditsHeaderModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setup(provider);
        // setup runs before this check regardless of input. Returning here keeps a null model from
        // producing {}.
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Keys are written in the order name, then photo, using the same spellings as the header
        // deserializer's table.
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        generator.writeEndObject();
    }
}
