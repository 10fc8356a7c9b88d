/*
 * Writes a FetchGroupsFeedReportedPostIdsModel as JSON for Jackson. One instance is registered
 * with FbSerializerProvider at class initialization, and serialize outputs null or an object
 * holding "group_reported_stories", the deserializer's key.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModelSerializer extends JsonSerializer<FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel> {
    static {
        FbSerializerProvider.register(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel.class, new FetchGroupsFeedIdsModels_FetchGroupsFeedReportedPostIdsModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes null, and nothing further is written or prepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The field groupReportedStories is written under its snake_case key between the object's
        // start and end, for example {"group_reported_stories": ...}.
        AutoGenJsonHelper.writeField(generator, provider, "group_reported_stories", model.groupReportedStories);
        generator.writeEndObject();
    }
}
