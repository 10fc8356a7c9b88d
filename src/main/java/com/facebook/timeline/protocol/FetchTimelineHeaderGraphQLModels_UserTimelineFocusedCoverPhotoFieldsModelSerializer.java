/*
 * Writes the model as a JSON object with "focus" and then "photo", using the keys its deserializer
 * maps. An instance is registered with FbSerializerProvider at class initialization. A null model
 * is written as JSON null.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel.class, new FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // This check keeps a null model from reaching the field reads below.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Opening the object here pairs with writeEndObject. Both must bracket every field write.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "focus", model.focus);
        // Output order follows call order, so "focus" is always written before "photo".
        AutoGenJsonHelper.writeField(generator, provider, "photo", model.photo);
        generator.writeEndObject();
    }
}
