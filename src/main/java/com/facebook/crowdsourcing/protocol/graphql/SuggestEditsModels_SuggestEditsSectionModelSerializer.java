/*
 * Serializes the section model as a JSON object with "field_sections" then "title", the keys its
 * deserializer maps, or as null for a null model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$SuggestEditsSectionModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_SuggestEditsSectionModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsSectionModel> {
    static {
        // Registration with FbSerializerProvider happens once, when this class is initialised.
        FbSerializerProvider.register(SuggestEditsModels$SuggestEditsSectionModel.class, new SuggestEditsModels_SuggestEditsSectionModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$SuggestEditsSectionModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Provider setup precedes the null check.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // fieldSections is written under its underscored key and passed whole to the helper, which
        // chooses how to write the value.
        AutoGenJsonHelper.writeField(generator, provider, "field_sections", model.fieldSections);
        AutoGenJsonHelper.writeField(generator, provider, "title", model.title);
        generator.writeEndObject();
    }
}
