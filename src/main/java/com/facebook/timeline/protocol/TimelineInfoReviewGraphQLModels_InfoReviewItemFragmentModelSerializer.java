/*
 * Writes an info-review item as one JSON object with the same eleven keys its deserializer maps
 * back, including "__type__" for graphqlObjectType. A single stateless instance is registered with
 * FbSerializerProvider when the class initializes and is reused for every model.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelSerializer extends JsonSerializer<TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel> {
    static {
        FbSerializerProvider.register(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel.class, new TimelineInfoReviewGraphQLModels_InfoReviewItemFragmentModelSerializer());
    }

    @Override
    public final void serialize(TimelineInfoReviewGraphQLModels$InfoReviewItemFragmentModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model produces a lone JSON null; every field write below relies on the model
        // being non-null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Output key order follows this call order, with icon_image first and __type__ second. The
        // deserializer looks keys up by name, so the order does not affect reading the JSON back.
        AutoGenJsonHelper.writeField(generator, provider, "icon_image", model.iconImage);
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // The JSON key "is_expanded" carries the isExpanded field, matching the deserializer's
        // entry.
        AutoGenJsonHelper.writeField(generator, provider, "is_expanded", model.isExpanded);
        AutoGenJsonHelper.writeField(generator, provider, "item_token", model.itemToken);
        AutoGenJsonHelper.writeField(generator, provider, "profile_question", model.profileQuestion);
        AutoGenJsonHelper.writeField(generator, provider, "redirect_url", model.redirectUrl);
        AutoGenJsonHelper.writeField(generator, provider, "session", model.session);
        AutoGenJsonHelper.writeField(generator, provider, "subtitle", model.subtitle);
        AutoGenJsonHelper.writeField(generator, provider, "timeline_review_item_type", model.timelineReviewItemType);
        AutoGenJsonHelper.writeField(generator, provider, "title", model.title);
        generator.writeEndObject();
    }
}
