/*
 * Writes the activity model as a JSON object with eleven keys in a fixed order, handing each value
 * to AutoGenJsonHelper.writeField. The serializer registers itself with FbSerializerProvider when
 * the class is initialized.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelSerializer extends JsonSerializer<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel> {
    static {
        FbSerializerProvider.register(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel.class, new MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityModelSerializer());
    }

    @Override
    public final void serialize(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model short-circuits to JSON null before the provider is prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These keys mirror the deserializer's map one for one. Adding a field to the model means
        // adding a call here and a put there, under the same JSON name.
        AutoGenJsonHelper.writeField(generator, provider, "all_icons", model.allIcons);
        AutoGenJsonHelper.writeField(generator, provider, "is_linking_verb", model.isLinkingVerb);
        AutoGenJsonHelper.writeField(generator, provider, "supports_audio_suggestions", model.supportsAudioSuggestions);
        AutoGenJsonHelper.writeField(generator, provider, "supports_offline_posting", model.supportsOfflinePosting);
        AutoGenJsonHelper.writeField(generator, provider, "supports_freeform", model.supportsFreeform);
        // Keys are emitted in exactly this sequence, from all_icons through prompt; the output
        // order follows these lines, not the deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "glyph", model.glyph);
        AutoGenJsonHelper.writeField(generator, provider, "icon_image_large", model.iconImageLarge);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_id", model.legacyApiId);
        AutoGenJsonHelper.writeField(generator, provider, "present_participle", model.presentParticiple);
        AutoGenJsonHelper.writeField(generator, provider, "prompt", model.prompt);
        // Closes the object opened above, only after all eleven writes.
        generator.writeEndObject();
    }
}
