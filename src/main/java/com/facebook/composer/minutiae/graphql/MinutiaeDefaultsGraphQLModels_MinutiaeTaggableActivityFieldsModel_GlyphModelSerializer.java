/*
 * Writes a glyph model as a JSON object with the single key uri, the name its deserializer maps,
 * or as JSON null when the model is null. Registration with FbSerializerProvider happens in the
 * static block when the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_GlyphModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_GlyphModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // With no model there is no object to open, so only a null token is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The object always has exactly this one key.
        AutoGenJsonHelper.writeField(generator, provider, "uri", model.uri);
        generator.writeEndObject();
    }
}
