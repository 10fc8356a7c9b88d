/*
 * Writes FetchGroupsFeedOwnerAuthoredPostIdsModel as a JSON object whose single key is
 * group_owner_authored_stories, and registers with FbSerializerProvider as the class loads.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel> {
    static {
        // Registration happens once per class load and is keyed by the model class, so a lookup
        // for that class finds this instance.
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedOwnerAuthoredPostIdsModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This key and the one in the deserializer's map must match for a written model to be read
        // back; the nested value is passed on to writeField.
        AutoGenJsonHelper.writeField(generator, provider, "group_owner_authored_stories", model.groupOwnerAuthoredStories);
        generator.writeEndObject();
    }
}
