/*
 * Writes the icon picker's activity model as a JSON object with all_icons, id, legacy_api_id,
 * present_participle and prompt, the keys its deserializer maps, or as JSON null for a null model.
 * The static block registers an instance with FbSerializerProvider when the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityForIconPickerModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityForIconPickerModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityForIconPickerModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Only a null token is written here; no object is opened, so none needs closing.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // all_icons is written first, followed by the basic activity keys in the same order the
        // basic serializer uses.
        AutoGenJsonHelper.writeField(generator, provider, "all_icons", model.allIcons);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_id", model.legacyApiId);
        AutoGenJsonHelper.writeField(generator, provider, "present_participle", model.presentParticiple);
        AutoGenJsonHelper.writeField(generator, provider, "prompt", model.prompt);
        generator.writeEndObject();
    }
}
