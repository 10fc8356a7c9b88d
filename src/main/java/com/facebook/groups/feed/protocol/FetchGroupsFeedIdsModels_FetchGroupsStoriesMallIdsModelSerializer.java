/*
 * Writes a FetchGroupsStoriesMallIdsModel as JSON. The static block registers one instance with
 * FbSerializerProvider on class initialization, and serialize emits null or an object keyed
 * "group_stories", which matches the deserializer.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel> {
    static {
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel.class, new FetchGroupsFeedIdsModels_FetchGroupsStoriesMallIdsModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model writes only null and skips prepareProvider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // This runs only for non-null models, before any output for the object.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Between start and end, the field groupStories is written as "group_stories", for example
        // {"group_stories": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "group_stories", model.groupStories);
        generator.writeEndObject();
    }
}
