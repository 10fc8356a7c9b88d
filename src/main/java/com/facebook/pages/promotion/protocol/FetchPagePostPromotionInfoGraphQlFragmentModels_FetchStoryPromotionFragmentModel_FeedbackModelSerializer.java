/*
 * Writes a FeedbackModel as a JSON object with the keys id, likers and comments, or as a JSON null
 * for a null model. A static block registers a single shared instance with FbSerializerProvider at
 * class load. serialize prepares the provider and writes the three fields in a fixed order between
 * the start and end of the object.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelSerializer extends JsonSerializer<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel> {
    static {
        // Registration at load time lets the shared instance handle every later write of
        // FeedbackModel.
        FbSerializerProvider.register(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel.class, new FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelSerializer());
    }

    @Override
    public final void serialize(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model yields one null token and no object, and the provider is left unprepared.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Written in the order id, likers, comments, the same order the deserializer fills its
        // map, although that map does not depend on order.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "likers", model.likers);
        AutoGenJsonHelper.writeField(generator, provider, "comments", model.comments);
        // Ends the object only after all three fields, so a failure partway leaves it open.
        generator.writeEndObject();
    }
}
