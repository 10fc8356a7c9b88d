/*
 * Registers one instance with FbSerializerProvider when the class loads; serialize writes a null
 * model as JSON null and otherwise an object with one key, edges, holding model.edges as
 * AutoGenJsonHelper writes it.
 */
package com.facebook.privacy.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelSerializer extends JsonSerializer<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel> {
    static {
        FbSerializerProvider.register(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel.class, new FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModel_PrivacyOptionsModelSerializer());
    }

    @Override
    public final void serialize(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Checked first, since reading model.edges below would throw on null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Runs before writeStartObject, so the single field write sees the prepared provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "edges", model.edges);
        // Ends the object; an IOException from any write above propagates and leaves the object
        // unclosed.
        generator.writeEndObject();
    }
}
