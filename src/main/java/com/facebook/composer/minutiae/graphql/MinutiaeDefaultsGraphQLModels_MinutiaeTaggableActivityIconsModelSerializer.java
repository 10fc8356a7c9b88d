/*
 * Writes the icons model as a JSON object whose single key "all_icons" carries the model's
 * allIcons value. The serializer registers itself with FbSerializerProvider when the class is
 * initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a JSON null and skips both prepareProvider and the object braces.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This snake-case key pairs with the "all_icons" entry in the deserializer's map, even
        // though the Java field is named allIcons.
        AutoGenJsonHelper.writeField(generator, provider, "all_icons", model.allIcons);
        generator.writeEndObject();
    }
}
