/*
 * Writes a PageInfoModel as a JSON object with the single key "has_next_page", which its
 * deserializer maps back to hasNextPage. Loading the class registers one instance with
 * FbSerializerProvider.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModel_PageInfoModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel.class, new FetchTimelineHeaderGraphQLModels_TimelineContextListItemsConnectionFieldsModel_PageInfoModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel$PageInfoModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as the JSON null literal, and the method returns before
        // preparing the provider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Only non-null models reach this, always before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The deserializer's table recognizes the snake_case key, not the Java field name.
        AutoGenJsonHelper.writeField(generator, provider, "has_next_page", model.hasNextPage);
        generator.writeEndObject();
    }
}
