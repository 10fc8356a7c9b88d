/*
 * Emits a FetchGroupsFeedPinnedPostIdsModel as JSON, with one shared instance handed to
 * FbSerializerProvider when the class initializes. serialize writes null or an object keyed
 * "group_pinned_stories", which matches the deserializer's map key.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel> {
    static {
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedPinnedPostIdsModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null short-circuits to a JSON null before prepareProvider runs.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // The object's start and end bracket the single field.
        generator.writeStartObject();
        // The Java field groupPinnedStories goes out under its snake_case name, for example
        // {"group_pinned_stories": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "group_pinned_stories", model.groupPinnedStories);
        generator.writeEndObject();
    }
}
