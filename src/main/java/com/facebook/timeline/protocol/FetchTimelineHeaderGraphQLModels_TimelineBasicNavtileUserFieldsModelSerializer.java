/*
 * Writes the navtile user model as one JSON object whose four keys match the names its
 * deserializer maps, in a fixed order. Loading the class registers the serializer with the
 * provider.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineBasicNavtileUserFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared once per call, before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in a fixed alphabetical order, the same names the deserializer's map
        // holds.
        AutoGenJsonHelper.writeField(generator, provider, "featured_about_profiles", model.featuredAboutProfiles);
        AutoGenJsonHelper.writeField(generator, provider, "featured_friends", model.featuredFriends);
        AutoGenJsonHelper.writeField(generator, provider, "recent_photo", model.recentPhoto);
        AutoGenJsonHelper.writeField(generator, provider, "tagged_mediaset", model.taggedMediaset);
        // Closes the object opened above; every path past the null check reaches here.
        generator.writeEndObject();
    }
}
