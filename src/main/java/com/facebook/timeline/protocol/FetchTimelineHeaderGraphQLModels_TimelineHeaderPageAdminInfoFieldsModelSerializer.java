/*
 * Writes the page-admin model's three fields as one JSON object, using the same keys in the same
 * order as its deserializer maps them; a null model short-circuits to a JSON null.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel> {
    static {
        // Registration happens at class initialization, so FbSerializerProvider receives this
        // serializer only once this class has been initialized.
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderPageAdminInfoFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Skipped for null input, which has already returned.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys here must match the deserializer's map, e.g. mobile_push_notifications_enabled, or
        // the deserializer's getJsonField would not find them in its map.
        AutoGenJsonHelper.writeField(generator, provider, "mobile_push_notifications_enabled", model.mobilePushNotificationsEnabled);
        AutoGenJsonHelper.writeField(generator, provider, "can_anyone_post", model.canAnyonePost);
        AutoGenJsonHelper.writeField(generator, provider, "all_scheduled_posts", model.allScheduledPosts);
        generator.writeEndObject();
    }
}
