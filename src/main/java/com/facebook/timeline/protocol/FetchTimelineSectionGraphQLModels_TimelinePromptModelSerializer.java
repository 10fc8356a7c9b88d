/*
 * Writes the prompt model as {"timeline_prompt": ...} and registers the writer with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelinePromptModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelinePromptModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelinePromptModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelinePromptModel.class, new FetchTimelineSectionGraphQLModels_TimelinePromptModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelinePromptModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null, and no object or provider setup follows.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called for each non-null model before the object opens.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The key is timeline_prompt, matching the deserializer, not the Java name timelinePrompt.
        AutoGenJsonHelper.writeField(generator, provider, "timeline_prompt", model.timelinePrompt);
        generator.writeEndObject();
    }
}
