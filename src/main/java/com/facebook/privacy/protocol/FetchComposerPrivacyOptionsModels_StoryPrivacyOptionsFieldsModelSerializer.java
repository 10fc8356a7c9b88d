/*
 * Writes a privacy option edge as an object with is_currently_selected, option_type and node, in
 * that order. It registers a shared instance with FbSerializerProvider when the class is
 * initialized.
 */
package com.facebook.privacy.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelSerializer extends JsonSerializer<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> {
    static {
        FbSerializerProvider.register(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel.class, new FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null edge is written as JSON null, skipping both the provider preparation and the
        // object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // These three keys are exactly the ones the matching deserializer maps, so written edges
        // read back into the same fields.
        AutoGenJsonHelper.writeField(generator, provider, "is_currently_selected", model.isCurrentlySelected);
        AutoGenJsonHelper.writeField(generator, provider, "option_type", model.optionType);
        AutoGenJsonHelper.writeField(generator, provider, "node", model.node);
        generator.writeEndObject();
    }
}
